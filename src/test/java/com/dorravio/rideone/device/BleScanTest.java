package com.dorravio.rideone.device;

import static com.dorravio.rideone.device.BleTestKit.MAC;
import static com.dorravio.rideone.device.BleTestKit.text;
import static com.dorravio.rideone.device.BleTestKit.texts;
import static com.dorravio.rideone.device.BleTestKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.TextView;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.activity.BleScanActivity;
import com.dorravio.rideone.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The scan screen, opened from the drawer header with no device paired: permission, Bluetooth, scan, pairing. */
@RunWith(RobolectricTestRunner.class)
public class BleScanTest {
    private final AppHost host;

    public BleScanTest() throws Exception {
        host = new AppHost();
        BleTestKit.paired(false);
    }

    private Activity openScan() {
        host.launch();
        until(host, () -> host.front() instanceof MainActivity);
        BleTestKit.openDrawer(host.front());
        text(host.front(), Button.class, "Pair device").performClick();
        until(host, () -> host.front() instanceof BleScanActivity);
        return host.front();
    }

    @Test
    public void scanListsDeviceAndPairingSelectsItAndCloses() {
        Activity scan = openScan();
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        scan.onRequestPermissionsResult(200, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        until(host, () -> text(scan, TextView.class, MAC) != null);
        text(scan, Button.class, "Pair").performClick();
        until(host, scan::isFinishing);
        assertTrue(texts(scan).contains("Paired with " + MAC));
        assertEquals(MAC, RideOneApplication.getComponent().getDeviceRepository().findSelectedDevice().realmGet$id());
        until(host, () -> host.front() instanceof MainActivity);
    }

    @Test
    public void bluetoothOffAsksToEnableThenScans() {
        BluetoothAdapter.getDefaultAdapter().disable();
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity scan = openScan();
        assertTrue(texts(scan).contains("Bluetooth is off"));
        text(scan, Button.class, "Enable").performClick();
        ShadowActivity.IntentForResult request = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        assertEquals(200, request.requestCode);
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(scan).receiveResult(request.intent, Activity.RESULT_OK, null);
        until(host, () -> text(scan, TextView.class, MAC) != null);
    }
}
