package com.f.a;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Stand-in for the BLE client (RxBleClient of RxAndroidBle 1.x) under the obfuscated names the app
 * calls. No radio or sensor device can be had here, so each client has one device, a
 * {@link SimDevice} fed by a data file. Bluetooth on/off is read from the framework's BluetoothAdapter,
 * and its state broadcast off ends the open connections.
 */
public class u {
    private final Context context;
    private final Map<String, y> devices = new ConcurrentHashMap<>();
    final SimDevice device = new SimDevice();

    private u(Context context) {
        this.context = context;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON) != BluetoothAdapter.STATE_ON) {
                    for (y d : devices.values()) d.adapterOff();
                }
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    /** create */
    public static u create(Context context) {
        return new u(context);
    }

    /**
     * scanBleDevices: the simulated device once a second, if it advertises every filter service.
     * With location off in the framework's LocationManager it fails with reason 4, as the library does.
     */
    public f.e_2<aa> a(UUID... filter) {
        return f.e_2.a(Observable.defer(() -> {
            BluetoothAdapter adapter = adapter();
            if (adapter == null) return Observable.error(new com.f.a.a.m(2));
            if (!adapter.isEnabled()) return Observable.error(new com.f.a.a.m(1));
            // No location permission check is made here, so reason 3 never arises, unlike
            // RxAndroidBle, which fails a scan with it when the permission is missing.
            if (!context.getSystemService(LocationManager.class).isLocationEnabled()) return Observable.error(new com.f.a.a.m(4));
            for (UUID uuid : filter) {
                if (device.services().stream().noneMatch(s -> UUID.fromString(s).equals(uuid))) return Observable.never();
            }
            // The same device is emitted every second from the start, where RxAndroidBle emits one
            // result for each advertisement received.
            return Observable.interval(0, 1, TimeUnit.SECONDS).map(t -> new aa(a(device.mac())));
        }));
    }

    /** getBleDevice */
    public y a(String macAddress) {
        return devices.computeIfAbsent(macAddress, mac -> new y(this, mac));
    }

    BluetoothAdapter adapter() {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        return manager == null ? null : manager.getAdapter();
    }
}
