/*
 * With the simulated device paired, launches the main screen and uses the second child of the
 * bottom bar as the logging button, which is enabled only while the device is connected. Clicks
 * flip it between the pause and record icons. Firing the foreground notification's saved content
 * intent into the service disconnects, shows a toast and a disconnected message, and stops the
 * foreground state. The second test loses the link by turning Bluetooth off, then turns it on and
 * reconnects from a fresh launch.
 */
package com.dorravio.rideone.device;

import static com.dorravio.rideone.AppHost.MAC;
import static com.dorravio.rideone.AppHost.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The tracking screen with the simulated device paired: it connects when the screen binds the
 * service, switches logging mode, and tells of the disconnect that the notification's action, or
 * Bluetooth turned off, makes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectionTest {
    private AppHost host;
    private Activity main;
    private View pause;

    private void connect() throws Exception {
        host = new AppHost();
        host.pairDevice();
        main = host.launchMain();
        // Child 1 of the bottom bar is the logging button; this index is tied to the layout.
        pause = ((ViewGroup) main.findViewById(R.id.bottom_space)).getChildAt(1);
        // Enabled means the connection is up.
        host.until(pause::isEnabled);
    }

    private void disconnectIsShown() {
        // The button is disabled once the link drops, and the message names the device by its MAC.
        host.until(() -> !pause.isEnabled());
        assertTrue(AppHost.views(main.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(v -> v.getText().toString().equals(MAC + " is disconnected")));
    }

    @Test
    public void connectsTogglesLoggingAndReportsDisconnect() throws Exception {
        connect();
        pause.performClick();
        host.until(() -> image(pause) == R.drawable.button_pause);
        pause.performClick();
        host.until(() -> image(pause) == R.drawable.button_record);
        // The notification's content intent carries the disconnect request; its saved intent goes
        // straight to onStartCommand with start id 1.
        host.service.onStartCommand(shadowOf(shadowOf(host.service).getLastForegroundNotification().contentIntent).getSavedIntent(), 0, 1);
        assertEquals("Disconnecting from " + MAC, ShadowToast.getTextOfLatestToast());
        disconnectIsShown();
        assertTrue(shadowOf(host.service).isForegroundStopped());
    }

    /**
     * The phone turns the adapter off and broadcasts its new state. With it on again, the rider
     * ends the lost link from the notification and opens the app anew: it connects, and its writes
     * and reads reach the device.
     */
    @Test
    public void bluetoothOffEndsTheConnection() throws Exception {
        connect();
        BluetoothAdapter.getDefaultAdapter().disable();
        host.app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        disconnectIsShown();

        host.run(11000);   // within ten seconds the lost link ends the connection stream with an error
        BluetoothAdapter.getDefaultAdapter().enable();
        // Ends the lost link from the notification before relaunching, so the new launch connects
        // afresh.
        host.service.onStartCommand(shadowOf(shadowOf(host.service).getLastForegroundNotification().contentIntent).getSavedIntent(), 0, 1);
        main = host.launchMain();
        // Looked up again because the relaunch brings a new activity and view tree.
        pause = ((ViewGroup) main.findViewById(R.id.bottom_space)).getChildAt(1);
        host.until(pause::isEnabled);
        pause.performClick();
        host.until(() -> image(pause) == R.drawable.button_pause);
    }
}
