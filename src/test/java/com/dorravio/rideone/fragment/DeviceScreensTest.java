/*
 * Robolectric tests that drive the app through AppHost with a device paired in its store, one
 * fresh host per test. Each test reaches a screen through start or openDeviceSettings, acts by
 * clicking views found by their text, and waits with host.until until the shown texts reach the
 * expected state. The helpers view, button and dialog pick views and dialogs out of the screen in
 * front, and rows gives the shown texts without the first one. modes subscribes to the ride
 * notifications, so a test can check which modes the device reported while it acted.
 */
package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.activity.DeviceSettingActivity;
import com.dorravio.rideone.service.BleUuids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * The device jobs from the app's start with the simulated device paired: device settings and the
 * screens its rows open, and the log upload from the activity list.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    /**
     * Set by start; JUnit makes a new instance for each test method, so no host carries over
     * between tests.
     */
    private AppHost host;

    /** Pairs the simulated device in the store, starts the app and picks the drawer item; signed in, alice is the owner. */
    private void start(int item, boolean signedIn) throws Exception {
        host = new AppHost();
        // Sign-in and pairing happen before launchMain, so the main screen starts with the owner
        // and device already in place.
        if (signedIn) host.signIn("alice");
        host.pairDevice();
        host.launchMain();
        host.pick(item);
    }

    /** Opens Settings, Manage device, enabled once the device is connected; signed out, the owner's entries stay disabled. */
    private void openDeviceSettings() throws Exception {
        start(R.string.title_fragment_setting, false);
        // find gives null until the row is shown, so the null check comes first and the enabled
        // check cannot throw.
        host.until(() -> host.find("Manage device") != null && host.find("Manage device").isEnabled());
        // openDeviceSettings starts signed out, so this fails if either owner entry is enabled.
        assertFalse(host.find("Manage account").isEnabled() || host.find("Telemetry").isEnabled());
        host.click("Manage device");
        host.until(() -> host.front() instanceof DeviceSettingActivity);
    }

    /** The first shown view of the given type in the screen in front, after skipping n of them, or null. */
    private <T extends View> T view(Class<T> type, int n) {
        List<T> all = host.shown(type);
        // n counts from zero; with two spinners shown, n = 1 gives the second and n = 2 gives
        // null.
        return all.size() > n ? all.get(n) : null;
    }

    /** The modes the connected device reports from now on, through the app's ride service. */
    private List<Integer> modes() {
        List<Integer> modes = new Vector<>();
        // Only frames whose first two bytes are zero are kept, and their third byte is recorded:
        // {0, 0, 3} adds 3. Errors are ignored. Vector's synchronized methods let the callback add
        // entries while host.until reads the list.
        host.service.subscribeNotifications(BleUuids.CharacteristicUuid.RIDE1_NOTIFICATION.getUuid())
                .a((byte[] b) -> { if (b[0] == 0 && b[1] == 0) modes.add((int) b[2]); }, e -> { });
        // The list fills only from notifications after this call, so tests call it before the
        // action they check.
        return modes;
    }

    /**
     * Leaves the device screen and opens it again, so the next checks read values loaded afresh;
     * waiting for "A1" ensures the device info is shown before any assertion.
     */
    private void reopen() {
        host.front().onBackPressed();
        host.run(300);
        host.click("Manage device");
        host.until(() -> host.front() instanceof DeviceSettingActivity && host.texts().contains("A1"));
    }

    @Test
    public void showsDeviceInfoWritesSettingsAndResets() throws Exception {
        openDeviceSettings();
        host.until(() -> host.texts().contains("Road"));
        assertTrue(host.texts().containsAll(Arrays.asList("A1", "1.0.0", "RideOne", "RO-000001", "Normal")));
        // After reopening, index 2 of the first spinner shows as "Race" and index 4 of the second
        // as "Loud".
        view(Spinner.class, 0).setSelection(2);
        view(Spinner.class, 1).setSelection(4);
        // Gives the writes 500 ms before the screen is left.
        host.run(500);
        reopen();
        host.until(() -> host.texts().contains("Race"));
        assertTrue(host.texts().contains("Loud"));

        host.click("Factory reset");
        // Confirms the reset; after reopening, "Road" and "Normal" must be back, as on the first
        // open.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(500);
        reopen();
        host.until(() -> host.texts().contains("Road"));
        assertTrue(host.texts().contains("Normal"));
        host.click("Firmware version");
        host.until(() -> host.texts().get(0).equals("Firmware"));
    }

    /** The button in the list row that shows the text. */
    private Button button(String text) {
        // Climbs from the text's view through its parents until one holds a Button, so the button
        // found is the one in the smallest enclosing group, the row's.
        View v = host.find(text);
        while (view(v, Button.class) == null) v = (View) v.getParent();
        return view(v, Button.class);
    }

    /** The first view of the type under root, or null. */
    private static <T extends View> T view(View root, Class<T> type) {
        List<T> all = AppHost.views(root, type);
        return all.isEmpty() ? null : all.get(0);
    }

    private AlertDialog dialog() {
        // Robolectric's latest dialog is the one most recently shown, so this is read right after
        // the click that opens it.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private List<String> rows() {
        List<String> t = host.texts();
        // Drops the first shown text: texts [x, a, b] give [a, b].
        return t.subList(1, t.size());
    }

    @Test
    public void antPlusSensorsRegisterUnregisterAndWheelSize() throws Exception {
        openDeviceSettings();
        host.click("ANT+ sensors");
        // Nine texts are three rows of name, id and button label.
        host.until(() -> rows().size() == 9);
        assertEquals(Arrays.asList("Speed and cadence sensor", "12345", "Unpair", "Heart rate monitor", "23456", "Pair",
                "Power meter", "34567", "Pair"), rows());
        // Pairing the power meter moves it up, directly below the already paired sensor, and its
        // label turns to "Unpair".
        button("34567").performClick();
        host.until(() -> rows().equals(Arrays.asList("Speed and cadence sensor", "12345", "Unpair", "Power meter", "34567", "Unpair",
                "Heart rate monitor", "23456", "Pair")));
        // Unpairing 12345 moves it below the paired power meter, ahead of the unpaired heart rate
        // monitor.
        button("12345").performClick();
        host.until(() -> rows().equals(Arrays.asList("Power meter", "34567", "Unpair", "Speed and cadence sensor", "12345", "Pair",
                "Heart rate monitor", "23456", "Pair")));

        // Tapping the sensor id opens the wheel size dialog, which starts at 2096.
        host.click("12345");
        EditText size = view(dialog().getWindow().getDecorView(), EditText.class);
        assertEquals("2096", size.getText().toString());
        size.setText("1048");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(300);
        // The default 0 makes the check fail if the key was never written.
        assertEquals(1048, host.app.getSharedPreferences(host.app.getString(R.string.shared_prefs), 0).getInt("wheel_size", 0));
    }

    /** Clicks the step button and waits for the step's message, banner, picture and step icon. */
    private void step(String message, int banner, int image, int icon) {
        // The first button on screen is the step button.
        view(Button.class, 0).performClick();
        host.until(() -> host.texts().contains(message));
        ViewGroup box = (ViewGroup) host.find(message).getParent();
        // Child 2 of the box is skipped; children 0, 1 and 3 must give the banner, picture and
        // icon in that order.
        assertEquals(Arrays.asList(banner, image, icon), Arrays.asList(AppHost.image(box.getChildAt(0)), AppHost.image(box.getChildAt(1)),
                AppHost.image(box.getChildAt(3))));
    }

    @Test
    public void calibrationWalksTheStepsToCompletion() throws Exception {
        openDeviceSettings();
        host.click("Calibrate");
        host.until(() -> host.texts().containsAll(Arrays.asList("Install the device on the bike.", "Next")));
        step("Hold the bike upright and still.", R.drawable.calibrate_2hold_banner, R.drawable.calibrate_2hold, R.drawable.calibrate_2);
        step("Tilt the bike to the side.", R.drawable.calibrate_3tilt_banner, R.drawable.calibrate_3tilt, R.drawable.calibrate_3);
        step("Return the bike to upright.", R.drawable.calibrate_4return_banner, R.drawable.calibrate_4return, R.drawable.calibrate_4);
        // A fourth click after the three steps ends the walk.
        view(Button.class, 0).performClick();
        host.until(() -> host.texts().containsAll(Arrays.asList("Calibration complete", "Factory reset")));
    }

    /** The device checks it is upright again at the last step: a data file that has it lying on its side fails it. */
    @Test
    public void calibrationFailsWhenNotUprightAndRetries() throws Exception {
        // The data is set before the device is opened; the finally clears the rideone.device.data
        // property even if opening throws, so it cannot reach other tests in the same JVM.
        AppHost.deviceData("accel", "700 0 700");
        try {
            openDeviceSettings();
        } finally {
            System.clearProperty("rideone.device.data");
        }
        host.click("Calibrate");
        host.until(() -> host.texts().contains("Next"));
        // Subscribed before the steps, so the list holds exactly the modes reported during the
        // run.
        List<Integer> modes = modes();
        for (String message : new String[]{"Hold the bike upright and still.", "Tilt the bike to the side.", "Return the bike to upright."}) {
            view(Button.class, 0).performClick();
            host.until(() -> host.texts().contains(message));
        }
        view(Button.class, 0).performClick();
        host.until(() -> host.texts().containsAll(Arrays.asList("Calibration failed", "Retry")));
        // An exact match: any further report would make the list longer and fail this.
        host.until(() -> modes.equals(Arrays.asList(1, 0)));
        host.find("Retry").performClick();
        host.until(() -> host.texts().contains("Hold the bike upright and still."));
    }

    /** The device leaving calibration mode fails the calibration once: one standby write, and Retry starts again. */
    @Test
    public void calibrationFailsOnceWhenTheDeviceLeavesCalibrationMode() throws Exception {
        openDeviceSettings();
        host.click("Calibrate");
        host.until(() -> host.texts().contains("Next"));
        view(Button.class, 0).performClick();
        host.until(() -> host.texts().contains("Hold the bike upright and still."));
        List<Integer> modes = modes();
        // Writes a single zero byte with flag 0 to the generic write characteristic, which makes
        // the screen show Retry.
        host.service.writeCharacteristicFlagged(BleUuids.CharacteristicUuid.RIDE1_GENERIC_SINGLE_WRITE.getUuid(), (byte) 0, new byte[]{0}).subscribe();
        host.until(() -> host.texts().contains("Retry"));
        // The extra 2000 ms gives any repeated report time to arrive; the list must still hold
        // just two zeros.
        host.run(2000);
        assertEquals(Arrays.asList(0, 0), modes);
        host.find("Retry").performClick();
        host.until(() -> host.texts().contains("Hold the bike upright and still."));
    }

    @Test
    public void wifiNetworksRegisterAndDelete() throws Exception {
        openDeviceSettings();
        host.click("Wi-Fi networks");
        // Rows come in threes: name, signal value, and "Remove" for a saved network or "Add" for
        // the others.
        host.until(() -> rows().equals(Arrays.asList("home-ap", "-48", "Remove", "cafe-guest", "-80", "Add", "office-ap", "-67", "Add")));
        button("office-ap").performClick();
        // Lets the password dialog show before dialog() reads the latest one.
        host.run(100);
        view(dialog().getWindow().getDecorView(), EditText.class).setText("office-pass");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.until(() -> rows().equals(Arrays.asList("home-ap", "-48", "Remove", "office-ap", "-67", "Remove", "cafe-guest", "-80", "Add")));
        button("home-ap").performClick();
        host.run(100);
        // Confirms removal; home-ap then moves to the end with "Add".
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.until(() -> rows().equals(Arrays.asList("office-ap", "-67", "Remove", "cafe-guest", "-80", "Add", "home-ap", "-48", "Add")));
    }

    @Test
    public void logUploadGoesThroughWifiTokenAndProgressToComplete() throws Exception {
        start(R.string.title_fragment_activity_list, true);
        // The button is looked up again on each poll until it exists and is enabled.
        host.until(() -> view(FloatingActionButton.class, 0) != null && view(FloatingActionButton.class, 0).isEnabled());
        // Subscribed before the click so the whole upload's mode reports are kept; the run must
        // end with exactly [3, 0].
        List<Integer> modes = modes();
        view(FloatingActionButton.class, 0).performClick();
        // Lets the confirmation dialog show before its positive button is clicked.
        host.run(100);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.until(() -> host.texts().contains("Activity upload complete"));
        host.until(() -> modes.equals(Arrays.asList(3, 0)));
    }
}
