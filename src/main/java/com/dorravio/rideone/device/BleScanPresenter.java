/*
 * Drives the BLE scan screen. It checks location permission and Bluetooth, starts a scan through
 * the ride service, and collects the devices it finds into a sorted list with unique ids, shown by
 * a DeviceAdapter. Scan items pass through ScanResultMapper, then DeviceFrameParser.identity(),
 * then DeviceAddConsumer into addDevice, while errors go to onScanFailure. Choosing a device runs
 * a pairing chain through DeviceConnector that ends in onPairResult or onPairError.
 * scanSubscriptions decides whether a scan counts as running, and the scanning flag is refreshed
 * after each start or stop. Results from the Bluetooth enable screen, location settings and the
 * permission request all loop back into isEditable to retry.
 */
package com.dorravio.rideone.device;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.adapter.DeviceAdapter;
import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.adapter.RecyclerConfigImpl;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.service.RideOneService;
import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import io.b.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BleScanPresenter extends RideBleCommand implements DeviceAdapter.Listener,
        com.google.android.gms.common.api.g_2<com.google.android.gms.location.i> {
    private static final String TAG = BleScanPresenter.class.getSimpleName();

    /**
     * Re-sorts devices by id after each addition; see DeviceIdComparator.
     */
    private static final Comparator<Device> ID_COMPARATOR = DeviceIdComparator.getInstance();

    private android.support.v4.b.n activity;
    private DeviceRepository dataSource;
    /**
     * Kept separate, so findSelectedDevice touches only scanSubscriptions and leaves pairing
     * chains in pairSubscriptions alone. release handles both.
     */
    private io.b.b.a_2 scanSubscriptions = new io.b.b.a_2();
    private io.b.b.a_2 pairSubscriptions = new io.b.b.a_2();

    public android.a.j<Boolean> scanning = new android.a.j<>();
    public android.a.j<RecyclerConfig> listItems = new android.a.j<>();

    /**
     * Final list handed to DeviceAdapter. It is only cleared, appended to and sorted in place,
     * never reassigned, and it holds at most one entry per id.
     */
    private final List<Device> devices = new ArrayList<>();

    /**
     * Built and connected in the constructor. requestLocation sends its settings check through it.
     */
    com.google.android.gms.common.api.c_2 gmsClient;

    /**
     * Kept so the permission handler can test isShowing() and avoid opening a second dialog over
     * one that is visible.
     */
    android.support.v7.app.d_2 permissionDialog;

    public BleScanPresenter(android.support.v4.b.n baseActivity, DeviceRepository deviceRepository) {
        super(deviceRepository);

        activity = baseActivity;
        dataSource = deviceRepository;

        observeSelectedSessions();
        // listItems must hold the adapter config before isEditable, addDevice or the pair
        // callbacks run, because each of them reaches the adapter through listItems.
        observeSelectedDevice();

        gmsClient = new com.google.android.gms.common.api.c_2.a_2(baseActivity)
                .a(com.google.android.gms.location.g_2.a)
                .b();
        // Connects the Play services client now; release disconnects it.
        gmsClient.b();
    }

    private void handleScanException(com.f.a.a.m exception) {
        g.a.a_2.a(TAG).a("handleBleScanException: message = " + exception.getMessage());

        // Code 3 is only logged. Code 4 offers an action snackbar that calls requestLocation. Any
        // other code shows a start-failure message. isEditable raises codes 1 and 2 itself.
        switch (exception.b()) {
            case 1: // Bluetooth switched off
                showSnackbarAction(activity.findViewById(android.R.id.content), R.string.ble_scan_bt_enable_title,
                        R.string.button_enable, EnableBluetoothClickListener.create(this));
                break;
            case 2: // no Bluetooth adapter
                g.a.a_2.a(TAG).a("Bluetooth is not available");
                break;
            case 3:
                g.a.a_2.a(TAG).a("On Android 6.0 location permission is required. Implement Runtime Permissions");
                break;
            case 4:
                showSnackbarAction(activity.findViewById(android.R.id.content), R.string.ble_scan_location_enable_title,
                        R.string.button_enable, LocationPermissionClickListener.create(this));
                break;
            default:
                showSnackbar(activity.findViewById(android.R.id.content), R.string.ble_scan_bt_scan_start_fail_title);
                break;
        }
    }

    /**
     * Every failure, recognised or not, ends in findSelectedDevice. That call disconnects the
     * service when it exists and refreshes scanning.
     */
    void onScanFailure(Throwable throwable) {
        if (throwable instanceof com.f.a.a.m) {
            handleScanException((com.f.a.a.m) throwable);
        }
        else {
            g.a.a_2.a(TAG).a("onScanFailure: " + throwable.getMessage());
        }
        findSelectedDevice();
    }

    private void observeSelectedDevice() {
        listItems.a(new RecyclerConfigImpl(activity, new DeviceAdapter(this, devices)));
    }

    /**
     * A scan counts as running while scanSubscriptions.d() is positive. onToggleClick and the
     * scanning flag both rely on this test.
     */
    private boolean listSessions() {
        return scanSubscriptions.d() > 0;
    }

    private void observeSelectedSessions() {
        scanning.a(listSessions());
    }

    @Override
    public void release() {
        super.release();
        findSelectedDevice();
        pairSubscriptions.c();
        gmsClient.c();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the Bluetooth enable screen and the location settings resolution restart from
        // isEditable, whatever resultCode says.
        switch (requestCode) {
            case 200: // Bluetooth enable request
            case 300: // location settings resolution
                isEditable();
                break;
            default:
                break;
        }
    }

    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        switch (code) {
            case 200: // location permission request
                // An empty grantResults array gets a dialog whose OK button retries through
                // RetryScanClickListener. A denial gets a dialog whose button opens app settings.
                // The null-or-not-showing check avoids stacking a new dialog on a visible one.
                if (grantResults.length == 0) {
                    if (permissionDialog == null || !permissionDialog.isShowing()) {
                        permissionDialog = new android.support.v7.app.d_2.a_2(activity, R.style.AlertDialog_Theme)
                                .a(R.string.ble_scan_dialog_permission_location_title)
                                .b(R.string.ble_scan_dialog_permission_location_message)
                                .a(android.R.string.ok, RetryScanClickListener.create(this))
                                .a(false)
                                .b();
                        permissionDialog.show();
                    }
                }
                else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isEditable();
                }
                else {
                    if (permissionDialog == null || !permissionDialog.isShowing()) {
                        permissionDialog = new android.support.v7.app.d_2.a_2(activity, R.style.AlertDialog_Theme)
                                .a(R.string.ble_scan_dialog_permission_location_title)
                                .b(R.string.ble_scan_dialog_permission_location_message)
                                .a(R.string.ble_scan_dialog_permission_location_positive, OpenSettingsClickListener.create(this))
                                .a(true)
                                .b();
                        permissionDialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    void openAppSettings(DialogInterface dialog, int which) {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI points the details screen at this app.
        i.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(i);
    }

    /**
     * Works as a start/stop switch: with no active scan subscriptions it starts a scan through
     * isEditable, otherwise it calls findSelectedDevice.
     */
    public void onToggleClick(View toggle) {
        if (!listSessions()) {
            isEditable();
        }
        else {
            findSelectedDevice();
        }
    }

    @Override
    public void onDeviceChosen(Device device) {
        DeviceAdapter adapter = (DeviceAdapter) listItems.b().getAdapter();
        // A new pairing starts only when the adapter reports no paired device; otherwise a
        // duplicate message is shown. The chain passes the repository's result to DeviceConnector,
        // which calls connectDevice, and sends the outcome to onPairResult or onPairError with
        // this device bound.
        if (adapter.findPairedDevice() == null) {
            pairSubscriptions.a(dataSource.onDeviceChosen(device)
                    .a(DeviceConnector.create(BleScanPresenter.this))
                    .a(io.b.a.b.a_2.a())
                    .a(PairSuccessConsumer.create(this, device),
                            PairFailureConsumer.create(this, device)));
        }
        else {
            showSnackbarMessage(activity.findViewById(android.R.id.content), activity.getString(R.string.ble_scan_device_pair_duplicate));
        }
    }

    void onPairResult(Device pickDevice, com.f.a.x.b_2 state) throws Exception {
        // CONNECTED shows a connected message and stays on the screen. Any other state shows the
        // pair-success message and calls onBackPressed. Both paths then call the adapter's f().
        if (state == com.f.a.x.b_2.CONNECTED) {
            showSnackbarMessage(activity.findViewById(android.R.id.content),
                    activity.getString(R.string.ble_scan_device_connected, pickDevice.realmGet$id()));
        }
        else {
            showSnackbarMessage(activity.findViewById(android.R.id.content),
                    activity.getString(R.string.ble_scan_device_pair_success, pickDevice.realmGet$id()));
            activity.onBackPressed();
        }
        listItems.b().getAdapter().f();
    }

    void onPairError(Device pickDevice, Throwable throwable) throws Exception {
        // A device that is still unpaired gets a failure message. If it reports paired anyway,
        // only the adapter's f() is called.
        if (!pickDevice.realmGet$paired()) {
            showSnackbarMessage(activity.findViewById(android.R.id.content),
                    activity.getString(R.string.ble_scan_device_pair_failure, pickDevice.realmGet$id()));
        }
        else {
            listItems.b().getAdapter().f();
        }
    }

    @Override
    public void setRideService(RideOneService service) {
        // The scan starts as soon as the service arrives, because isEditable needs rideService and
        // only logs without it.
        super.setRideService(service);
        isEditable();
    }

    @Override
    public void a(com.google.android.gms.location.i result) {
        // Only status code 6 is acted on. It is resolved with request code 300, whose result
        // reaches onActivityResult and restarts the scan. Other codes are ignored.
        Status status = result.a();
        result.b();
        switch (status.f()) {
            case 6: // resolution required
                try {
                    status.a(activity, 300);
                }
                catch (IntentSender.SendIntentException e) {
                }
                break;
        }
    }

    /**
     * Each call first empties the device list. Without ACCESS_COARSE_LOCATION it requests the
     * permission with code 200 and goes no further. With no adapter, or with Bluetooth off, it
     * raises code 2 or 1 into handleScanException. Otherwise it subscribes a new scan chain if
     * rideService is set. Example: Bluetooth is off, so a snackbar appears; enableBluetooth sends
     * request 200; onActivityResult then calls isEditable again.
     */
    public void isEditable() {
        devices.clear();
        listItems.b().getAdapter().f();
        if (android.support.v4.b.a_2.a(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            android.support.v4.b.a_2.a(activity, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION},
                    200);
        }
        else {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                handleScanException(new com.f.a.a.m(2));
            }
            else if (!adapter.isEnabled()) {
                handleScanException(new com.f.a.a.m(1));
            }
            else {
                if (rideService != null) {
                    scanSubscriptions.a(rideService.scanDevices()
                            .a(ScanResultMapper.getInstance())
                            .a(DeviceFrameParser.identity())
                            .a(DeviceAddConsumer.create(this), ScanErrorConsumer.create(this)));
                }
                else {
                    g.a.a_2.a(TAG).a("BLE background service not ready");
                }

                // Runs whether or not a scan was subscribed, so scanning stays in step with
                // listSessions.
                observeSelectedSessions();
            }
        }
    }

    void onRetryClick(DialogInterface dialog, int which) {
        isEditable();
    }

    void requestLocation(View v) {
        // The settings check is sent through gmsClient with this presenter as the callback, so the
        // answer arrives in a(location.i).
        com.google.android.gms.location.h_2.a_2 builder = new com.google.android.gms.location.h_2.a_2()
                .a(LocationRequest.a()
                        .a(104))
                .a(true);
        com.google.android.gms.location.g_2.d.a(gmsClient, builder.a())
                .a(this);
    }

    public void addDevice(Device device) {
        // Devices whose id is already listed are dropped. Example: adding B2 to [A1, C3] gives
        // [A1, B2, C3] after sorting, and a second B2 is ignored.
        if (findDevice(device) == null) {
            devices.add(device);
            Collections.sort(devices, ID_COMPARATOR);
            listItems.b().getAdapter().f();
        }
    }

    public Device findDevice(Device device) {
        // Linear search that returns the first entry whose id equals the argument's id, or null
        // when nothing matches or the list is empty.
        Device result = null;
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).realmGet$id().equals(device.realmGet$id())) {
                result = devices.get(i);
                break;
            }
        }

        return result;
    }

    public void findSelectedDevice() {
        // Calls c() on scanSubscriptions and disconnects the service when it is present, then
        // refreshes scanning. With a null service, only a log line is written.
        scanSubscriptions.c();
        if (rideService != null) {
            rideService.disconnect();
        }
        else {
            g.a.a_2.a(TAG).a("BLE background service not ready");
        }
        observeSelectedSessions();
    }

    l_2 connectDevice(Device device) throws Exception {
        // rideService.release() runs before each connect. rideService must be non-null here, since
        // no check is made.
        rideService.release();
        return rideService.connectDevice(device);
    }

    void enableBluetooth(View v) {
        // onActivityResult catches request code 200 and restarts the scan.
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(intent, 200);
    }
}
