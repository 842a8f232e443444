package com.dorravio.rideone.device;

import static com.dorravio.rideone.device.BleTestKit.image;
import static com.dorravio.rideone.device.BleTestKit.text;
import static com.dorravio.rideone.device.BleTestKit.until;
import static com.dorravio.rideone.device.BleTestKit.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.activity.BleScanActivity;
import com.dorravio.rideone.activity.MainActivity;
import com.dorravio.rideone.view.AsyncToggleButton;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer header with the simulated device paired: power toggle, device values, unpairing. The
 * device's battery goes between 82 % and charging (bit 0x80) each second.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceHeaderTest {

    @Test
    public void toggleDisconnectsAndConnectsThenUnpairOpensScan() throws Exception {
        Properties data = new Properties();
        data.load(com.f.a.u.class.getResourceAsStream("device.properties"));
        data.setProperty("battery", "82, 210");
        File file = File.createTempFile("device", ".properties");
        try (FileWriter out = new FileWriter(file)) {
            data.store(out, null);
        }
        System.setProperty("rideone.device.data", file.getPath());
        AppHost host = new AppHost();
        System.clearProperty("rideone.device.data");
        BleTestKit.paired(true);
        host.launch();
        until(host, () -> host.front() instanceof MainActivity);
        Activity main = host.front();
        BleTestKit.openDrawer(main);
        AsyncToggleButton power = views(main.getWindow().getDecorView(), AsyncToggleButton.class).get(0);
        ViewGroup row = (ViewGroup) power.getParent();
        until(host, () -> power.isChecked() && power.isEnabled());
        power.performClick();
        until(host, () -> !power.isChecked() && power.isEnabled());
        assertTrue(shadowOf(host.service).isForegroundStopped());
        power.performClick();
        until(host, () -> power.isChecked() && text(main, TextView.class, "1.0.0") != null);
        assertNotNull(text(main, TextView.class, "RideOne"));
        ImageView battery = (ImageView) row.getChildAt(3);
        until(host, () -> image(battery) == R.drawable.battery_icon_high);
        until(host, () -> image(battery) == R.drawable.battery_icon_charging);
        Notification n = shadowOf(host.service).getLastForegroundNotification();
        assertEquals("RideOne", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Connected", n.extras.getString(Notification.EXTRA_TEXT));
        row.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(host, () -> host.front() instanceof BleScanActivity);
        assertNull(RideOneApplication.getComponent().getDeviceRepository().findSelectedDevice());
    }
}
