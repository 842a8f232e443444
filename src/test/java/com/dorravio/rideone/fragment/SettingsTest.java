package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.activity.DeviceSettingActivity;
import com.dorravio.rideone.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** App settings from the app's start: the owner's entries, links, mail, units, telemetry, manage device, developer switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void entriesOpenTheirTargetsAndUnitsReachTheLiveValues() throws Exception {
        SettingsUi ui = new SettingsUi();
        assertEquals(Settings.ACTION_SYNC_SETTINGS, ui.open("Manage account").getAction());
        assertEquals(ui.host.app.getString(R.string.url_help), ui.open("Help").getDataString());
        assertEquals(ui.host.app.getString(R.string.url_faq), ui.open("FAQ").getDataString());
        Intent mail = ui.open("Contact us").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + ui.host.app.getString(R.string.address_contact), mail.getDataString());
        ui.click("Telemetry");
        assertTrue(preferences().getBoolean("telemetry", false));
        // A nested screen, then back to the live values, which now show imperial units.
        ui.click("Metric or imperial units");
        ui.click("Metric distance and speed");
        assertEquals(false, preferences().getBoolean("is_metric_distance", true));
        ui.host.front().onBackPressed();
        ui.host.run(200);
        ui.click(ui.host.app.getString(R.string.navigation_drawer_open));
        ui.click(ui.host.app.getString(R.string.title_fragment_tracking));
        assertTrue(ui.waitFor(() -> ui.host.texts().contains("mph"), 3000));
        ui.click(ui.host.app.getString(R.string.navigation_drawer_open));
        ui.click(ui.host.app.getString(R.string.title_fragment_setting));
        assertTrue(ui.waitFor(() -> ui.find("Manage device").isEnabled(), 5000));
        ui.click("Manage device");
        assertTrue(ui.waitFor(() -> ui.host.front() instanceof DeviceSettingActivity, 3000));
    }

    /** The restart ends the process with System.exit; the test refuses that exit and checks the alarm set before it. */
    @Test
    public void developerSwitchSchedulesARestartIntoSplash() throws Exception {
        SettingsUi ui = new SettingsUi();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ui.click("Developer mode");
            assertEquals("Switching to Dev. Wait for app restart", ShadowToast.getTextOfLatestToast());
            ShadowAlarmManager alarms = shadowOf(ui.host.front().getSystemService(AlarmManager.class));
            assertTrue(ui.waitFor(() -> alarms.peekNextScheduledAlarm() != null, 5000));
            ShadowAlarmManager.ScheduledAlarm restart = alarms.getNextScheduledAlarm();
            assertEquals(AlarmManager.RTC, restart.getType());
            assertEquals(SplashActivity.class.getName(),
                    shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
            assertTrue(preferences().getBoolean("is_dev", false));
        } finally {
            System.setSecurityManager(null);
        }
    }

    /** The app's shared preferences (the name the settings screen is given). */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(RideOneApplication.getComponent().authToken(), 0);
    }
}
