/*
 * Both tests reach the firmware screen the same way through a fresh `AppHost`, press its upload
 * button, and wait for the outcome texts. `modes` filters the device's notifications down to its
 * mode changes, and `startedDfu` checks the intents the host recorded for started services to tell
 * whether the nRF stage ran. Device data overrides are cleared after each test so the next one
 * gets the default device.
 */
package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorravio.rideone.service.BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.design.widget.FloatingActionButton;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.activity.DeviceSettingActivity;
import com.dorravio.rideone.service.NrfDfuService;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Firmware update from the app's start: Settings, manage device, the firmware row, the upload
 * button; the Wi-Fi (ESP/PSoC) steps on the simulated device, then the nRF update.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    private AppHost host;

    @After
    public void restoreDevice() {
        // Runs after every test, so the battery override from `lowBatteryStopsTheUpdate` never
        // reaches another test.
        System.clearProperty("rideone.device.data");
    }

    @Test
    public void updateRunsToTheEndAndTheDeviceReportsTheNewFirmware() throws Exception {
        Activity firmware = openFirmware();
        assertTrue(host.texts().contains(firmware.getString(R.string.firmware_update_start_title)));
        // Subscribed before the upload click so every mode change during the update is captured.
        TestObserver<byte[]> events = host.service.subscribeNotifications(RIDE1_NOTIFICATION.getUuid()).test();
        upload().performClick();
        // The nRF update runs in the DFU service the app starts, which the host runs as the system would.
        host.until(() -> host.texts().contains(host.app.getString(R.string.firmware_update_finish_title)), 30000);
        assertTrue(startedDfu());
        // The device went into update mode and back to standby, and reports the server's latest firmware.
        host.until(() -> modes(events).endsWith("7,0"), 3000);
        host.front().onBackPressed();
        host.run(500);
        // Leaving the firmware screen reloads device settings, which must then list the new
        // revision 1.3.1.
        host.until(() -> host.texts().contains("1.3.1"), 5000);
    }

    @Test
    public void lowBatteryStopsTheUpdate() throws Exception {
        // Set before `openFirmware`, so the device starts with a battery value of 20.
        AppHost.deviceData("battery", "20");
        openFirmware();
        upload().performClick();
        host.until(() -> host.texts().contains(host.app.getString(R.string.firmware_update_fail_battery_message)), 10000);
        assertTrue(host.texts().contains(host.app.getString(R.string.firmware_update_fail_title)));
        // The battery check stops the update before the DFU service is ever started.
        assertFalse(startedDfu());
    }

    /** From Settings, signed in with the device selected: manage device, then the firmware row (which shows the device's revision). */
    private Activity openFirmware() throws Exception {
        host = new AppHost();
        host.signIn("alice");
        host.pairDevice();
        host.launchMain();
        host.pick(R.string.title_fragment_setting);
        host.until(() -> host.find("Manage device").isEnabled(), 5000);
        host.click("Manage device");
        // The revision row "1.0.0" is also the tap target for the firmware screen, so the wait
        // covers its presence too.
        host.until(() -> host.front() instanceof DeviceSettingActivity && host.find("1.0.0") != null, 5000);
        host.click("1.0.0");
        return host.front();
    }

    /** The device's mode changes, as its notifications tell them. */
    private static String modes(TestObserver<byte[]> events) {
        StringBuilder modes = new StringBuilder();
        // Copies the values first, so notifications arriving during the loop do not disturb the
        // iteration.
        for (byte[] event : new ArrayList<>(events.values())) {
            // Mode reports have two zero bytes first and the mode in the third; for example {0, 0,
            // 7} then {0, 0, 0} give ",7,0".
            if (event[0] == 0 && event[1] == 0) {
                modes.append(',').append(event[2]);
            }
        }
        return modes.toString();
    }

    /** Whether the app started the DFU service. */
    private boolean startedDfu() {
        for (Intent i : host.services) {
            // Matched on the component class name of each recorded service intent.
            if (i.getComponent().getClassName().equals(NrfDfuService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    /** The firmware screen's upload button. */
    private View upload() {
        return host.shown(FloatingActionButton.class).get(0);
    }
}
