package com.f.a;

import java.util.UUID;

import rx.Observable;

/**
 * Stand-in for a BLE connection (RxBleConnection of RxAndroidBle 1.x) under the obfuscated names
 * the app calls; the real client can't be had here. Reads, writes and notifications go to
 * {@link SimDevice}; a characteristic it lacks gives an error, as on a real device.
 */
public class x {
    private final SimDevice device;

    x(SimDevice device) {
        this.device = device;
    }

    /** readCharacteristic */
    public f.e_2<byte[]> c(UUID uuid) {
        return f.e_2.a(Observable.fromCallable(() -> device.read(check(uuid))));
    }

    /** writeCharacteristic: emits the bytes written; the device answers afterwards. */
    public f.e_2<byte[]> a(UUID uuid, byte[] value) {
        return f.e_2.a(Observable.fromCallable(() -> {
            int id = check(uuid);
            if (id < SimDevice.READ || id > SimDevice.LONG) throw new IllegalStateException("Characteristic " + uuid + " is not writable");
            device.write(id, value.clone());
            return value;
        }));
    }

    /** setupNotification: emits the stream of the characteristic's notifications. */
    public f.e_2<f.e_2<byte[]>> a(UUID uuid) {
        return f.e_2.a(Observable.fromCallable(() -> f.e_2.a(device.stream(check(uuid)))));
    }

    /** setupIndication: as setupNotification; the device sends both alike. */
    public f.e_2<f.e_2<byte[]>> b(UUID uuid) {
        // RxAndroidBle enables indications on the characteristic's descriptor for this call; here
        // it takes the notification path unchanged.
        return a(uuid);
    }

    private int check(UUID uuid) {
        int id = SimDevice.id(uuid);
        // RxAndroidBle reports a missing characteristic with BleCharacteristicNotFoundException,
        // not IllegalArgumentException.
        if (!device.has(id)) throw new IllegalArgumentException("Characteristic not found: " + uuid);
        return id;
    }

    /** Stand-in for RxBleConnection.RxBleConnectionState. */
    public enum b_2 {
        CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED
    }
}
