package com.dorravio.rideone.device;

import static com.dorravio.rideone.device.BleTestKit.MAC;
import static com.dorravio.rideone.device.BleTestKit.image;
import static com.dorravio.rideone.device.BleTestKit.texts;
import static com.dorravio.rideone.device.BleTestKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The tracking screen with the simulated device paired: it connects when the screen binds the
 * service, switches logging mode, and tells of the disconnect that the notification's action makes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectionTest {

    @Test
    public void connectsTogglesLoggingAndReportsDisconnect() throws Exception {
        AppHost host = new AppHost();
        BleTestKit.paired(true);
        host.launch();
        until(host, () -> host.front() instanceof MainActivity);
        Activity main = host.front();
        View pause = ((ViewGroup) main.findViewById(R.id.bottom_space)).getChildAt(1);
        until(host, pause::isEnabled);
        pause.performClick();
        until(host, () -> image(pause) == R.drawable.button_pause);
        pause.performClick();
        until(host, () -> image(pause) == R.drawable.button_record);
        host.service.onStartCommand(shadowOf(shadowOf(host.service).getLastForegroundNotification().contentIntent).getSavedIntent(), 0, 1);
        assertEquals("Disconnecting from " + MAC, ShadowToast.getTextOfLatestToast());
        until(host, () -> !pause.isEnabled());
        assertTrue(texts(main).contains(MAC + " is disconnected"));
        assertTrue(shadowOf(host.service).isForegroundStopped());
    }
}
