package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.dorravio.rideone.AppHost;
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
    private final AppHost host;

    /** The app at Settings with alice signed in and the simulated device selected. */
    public SettingsTest() throws Exception {
        host = new AppHost();
        host.signIn("alice");
        host.pairDevice();
        host.launchMain();
        host.pick(R.string.title_fragment_setting);
    }

    /** Taps the entry and gives what it started that another app handles. */
    private Intent open(String text) {
        host.click(text);
        return host.external.get(host.external.size() - 1);
    }

    @Test
    public void entriesOpenTheirTargetsAndUnitsReachTheLiveValues() throws Exception {
        assertEquals(Settings.ACTION_SYNC_SETTINGS, open("Manage account").getAction());
        assertEquals(host.app.getString(R.string.url_help), open("Help").getDataString());
        assertEquals(host.app.getString(R.string.url_faq), open("FAQ").getDataString());
        Intent mail = open("Contact us").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + host.app.getString(R.string.address_contact), mail.getDataString());
        host.click("Telemetry");
        assertTrue(preferences().getBoolean("telemetry", false));
        // A nested screen, then back to the live values, which now show imperial units.
        host.click("Metric or imperial units");
        host.click("Metric distance and speed");
        assertEquals(false, preferences().getBoolean("is_metric_distance", true));
        SettingsFragment units = (SettingsFragment) host.fragment();
        host.front().onBackPressed();
        host.run(200);
        // The closed screen no longer follows the store: a new owner does not reach it.
        host.signInNewRider();
        host.run(200);
        assertEquals("alice", units.userData.b().realmGet$username());
        host.pick(R.string.title_fragment_tracking);
        host.until(() -> host.texts().contains("mph"), 3000);
        host.pick(R.string.title_fragment_setting);
        host.until(() -> host.find("Manage device").isEnabled(), 5000);
        host.click("Manage device");
        host.until(() -> host.front() instanceof DeviceSettingActivity, 3000);
    }

    /** The restart ends the process with System.exit; the test refuses that exit and checks the alarm set before it. */
    @Test
    public void developerSwitchSchedulesARestartIntoSplash() throws Exception {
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
            host.click("Developer mode");
            assertEquals("Switching to Dev. Wait for app restart", ShadowToast.getTextOfLatestToast());
            ShadowAlarmManager alarms = shadowOf(host.front().getSystemService(AlarmManager.class));
            host.until(() -> alarms.peekNextScheduledAlarm() != null, 5000);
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
