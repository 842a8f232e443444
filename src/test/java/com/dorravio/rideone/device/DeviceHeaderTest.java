/*
 * Checks the drawer header while the simulated device is paired, with each test seeding the
 * device's data through hostWith before its host is built. Each sensor icon is enabled or disabled
 * by its own sensor from the registered and nearby ANT+ lists. The power toggle disconnects, stops
 * the foreground service and recolours the connection icon. It then reconnects and shows the
 * device name, the firmware version, a battery icon that follows the changing level and a
 * Connected notification. Unpairing after confirmation opens the scan screen and leaves no
 * selected device.
 */
package com.dorravio.rideone.device;

import static com.dorravio.rideone.AppHost.image;
import static com.dorravio.rideone.AppHost.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.activity.BleScanActivity;
import com.dorravio.rideone.view.AsyncToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer header with the simulated device paired: power toggle, device values, ANT+ sensor
 * icons, unpairing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceHeaderTest {

    /** The colour a state icon shows. */
    private static int colour(View icon) {
        // Takes the current state's drawable as a GradientDrawable, so the icon must hold a
        // state-dependent drawable whose current layer is a gradient; anything else fails the
        // cast.
        return ((GradientDrawable) ((ImageView) icon).getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    /** A host whose simulated device takes the default data with these keys changed. */
    private static AppHost hostWith(String... keyValues) throws Exception {
        AppHost.deviceData(keyValues);
        AppHost host = new AppHost();
        // Cleared once this host exists so hosts built later start from the default data.
        System.clearProperty("rideone.device.data");
        return host;
    }

    @Test
    public void eachSensorIconFollowsItsOwnSensor() throws Exception {
        // Two sensors are registered but only the first is listed as nearby; the power sensor icon
        // must enable while the heart rate one stays disabled.
        AppHost host = hostWith("antPlusRegistered", "4321 11 5, 9090 120 1", "antPlusNearby", "4321 11 5");
        host.pairDevice();
        host.launchMain();
        host.openDrawer();
        host.until(() -> host.find("Power sensor").isEnabled());
        assertFalse(host.find("Heart rate sensor").isEnabled());
    }

    /** The device's battery goes between 82 % and charging (bit 0x80) each second. */
    @Test
    public void toggleDisconnectsAndConnectsThenUnpairOpensScan() throws Exception {
        // 210 is 82 plus 0x80, the same level with the charging bit set.
        AppHost host = hostWith("battery", "82, 210");
        host.pairDevice();
        Activity main = host.launchMain();
        host.openDrawer();
        AsyncToggleButton power = views(main.getWindow().getDecorView(), AsyncToggleButton.class).get(0);
        ViewGroup row = (ViewGroup) power.getParent();
        // Waits for the first connection: the toggle is checked and no longer busy.
        host.until(() -> power.isChecked() && power.isEnabled());
        power.performClick();
        // The click turns the toggle off; it is enabled again once the disconnect has finished.
        host.until(() -> !power.isChecked() && power.isEnabled());
        assertTrue(shadowOf(host.service).isForegroundStopped());
        View connection = host.find("Device connection");
        // Colour taken while disconnected, to compare with the connected colour later.
        int disconnected = colour(connection);
        power.performClick();
        // Reconnected once the firmware version text appears.
        host.until(() -> power.isChecked() && host.find("1.0.0") != null);
        assertNotEquals(disconnected, colour(connection));
        assertNotNull(host.find("RideOne"));
        // Child 3 of the toggle's row is the battery icon.
        ImageView battery = (ImageView) row.getChildAt(3);
        host.until(() -> image(battery) == R.drawable.battery_icon_high);
        // As the level alternates, the icon must go from high to charging.
        host.until(() -> image(battery) == R.drawable.battery_icon_charging);
        Notification n = shadowOf(host.service).getLastForegroundNotification();
        assertEquals("RideOne", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Connected", n.extras.getString(Notification.EXTRA_TEXT));
        host.find("Unpair device").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the unpair dialog must bring the scan screen to the front.
        host.until(() -> host.front() instanceof BleScanActivity);
        assertNull(RideOneApplication.getComponent().getDeviceRepository().findSelectedDevice());
    }
}
