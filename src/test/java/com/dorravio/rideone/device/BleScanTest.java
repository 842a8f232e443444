/*
 * Opens the BLE scan screen from the drawer header's Pair device entry with no device paired. It
 * then clears each obstacle before a scan finds the simulated device at MAC: the location
 * permission request (code 200), Bluetooth off (an enable request, code 200) and location services
 * off (a settings request, code 300). On the full path, tapping Pair selects the device in the
 * repository, shows a paired message, finishes the scan screen and returns to the main screen. The
 * host is built in the constructor, so each test gets its own app.
 */
package com.dorravio.rideone.device;

import static com.dorravio.rideone.AppHost.MAC;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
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
    }

    private Activity openScan() {
        host.launchMain();
        host.openDrawer();
        host.find("Pair device").performClick();
        // The scan activity starts after the click has been handled, so the test waits for it to
        // come to the front.
        host.until(() -> host.front() instanceof BleScanActivity);
        return host.front();
    }

    @Test
    public void scanListsDeviceAndPairingSelectsItAndCloses() {
        Activity scan = openScan();
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        // Granted in the shadow before the callback so the app's permission state matches the
        // GRANTED result it is handed.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        scan.onRequestPermissionsResult(200, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The device row shows its MAC once the scan has found it.
        host.until(() -> host.find(MAC) != null);
        host.find("Pair").performClick();
        host.until(scan::isFinishing);
        // The message is searched in the scan window's own views because that activity is already
        // finishing.
        assertTrue(AppHost.views(scan.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(v -> v.getText().toString().equals("Paired with " + MAC)));
        assertEquals(MAC, RideOneApplication.getComponent().getDeviceRepository().findSelectedDevice().realmGet$id());
        host.until(() -> host.front() instanceof MainActivity);
    }

    @Test
    public void bluetoothOffAsksToEnableThenScans() {
        BluetoothAdapter.getDefaultAdapter().disable();
        // Permission is granted up front so the only obstacle left is the adapter being off.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity scan = openScan();
        assertTrue(host.texts().contains("Bluetooth is off"));
        host.find("Enable").performClick();
        ShadowActivity.IntentForResult request = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        assertEquals(200, request.requestCode);
        // The adapter is turned on before the result is delivered, matching a user who agreed to
        // enable it.
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(scan).receiveResult(request.intent, Activity.RESULT_OK, null);
        host.until(() -> host.find(MAC) != null);
    }

    @Test
    public void locationOffAsksForLocationSettingsThenScans() {
        LocationManager location = host.app.getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(false);
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity scan = openScan();
        host.until(() -> host.texts().contains("Location permission is needed to scan"));
        host.find("Enable").performClick();
        // The settings request is only recorded after posted work runs, so the looper is idled
        // before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, request.intent.getAction());
        assertEquals(300, request.requestCode);
        // Location is on again before the result arrives, so the scan can go ahead.
        shadowOf(location).setLocationEnabled(true);
        shadowOf(scan).receiveResult(request.intent, Activity.RESULT_OK, null);
        host.until(() -> host.find(MAC) != null);
    }
}
