package com.f.a;

import android.bluetooth.BluetoothAdapter;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

/**
 * Stand-in for a BLE device handle (RxBleDevice of RxAndroidBle 1.x) under the obfuscated names the
 * app calls; the real client can't be had here. Only the address of {@link SimDevice} connects,
 * one connection at a time, and the connection state follows it. When the adapter goes off the
 * open connection ends as in the library: its stream errors and the state becomes DISCONNECTED.
 */
public class y {
    private final u client;
    private final String mac;
    private final BehaviorSubject<x.b_2> state = BehaviorSubject.create(x.b_2.DISCONNECTED);
    private Subscriber<? super x> open;

    y(u client, String mac) {
        this.client = client;
        this.mac = mac;
    }

    /** establishConnection: the connection while subscribed; unsubscribing disconnects. */
    public f.e_2<x> a(boolean autoConnect) {
        // autoConnect is ignored here, while RxAndroidBle passes it on to the GATT connection it
        // opens.
        return f.e_2.a(Observable.create(subscriber -> {
            SimDevice device = client.device;
            BluetoothAdapter adapter = client.adapter();
            synchronized (this) {
                if (adapter == null || !adapter.isEnabled()) {
                    subscriber.onError(new IllegalStateException("Bluetooth is disabled"));
                    return;
                } else if (!mac.equalsIgnoreCase(device.mac())) {
                    // RxAndroidBle raises BleDisconnectedException for a failed connection and
                    // BleAlreadyConnectedException for a second one; here every case is
                    // IllegalStateException.
                    subscriber.onError(new IllegalStateException("Disconnected from " + mac + " with status 133 (GATT_ERROR)"));
                    return;
                } else if (state.getValue() != x.b_2.DISCONNECTED) {
                    subscriber.onError(new IllegalStateException("Already connected to device with MAC address " + mac));
                    return;
                }
                state.onNext(x.b_2.CONNECTING);
                device.connected(true);
                state.onNext(x.b_2.CONNECTED);
                open = subscriber;
            }
            subscriber.add(Subscriptions.create(() -> {
                state.onNext(x.b_2.DISCONNECTING);
                device.connected(false);
                state.onNext(x.b_2.DISCONNECTED);
            }));
            subscriber.onNext(new x(device));
        }));
    }

    /** The adapter went off: the open connection errors, and unsubscribing it disconnects. */
    synchronized void adapterOff() {
        if (open == null || open.isUnsubscribed()) return;
        // RxAndroidBle ends the connection with BleDisconnectedException here, not
        // IllegalStateException.
        open.onError(new IllegalStateException("Disconnected from " + mac + " with status -1 (UNKNOWN)"));
        open.unsubscribe();
    }

    /** observeConnectionStateChanges: the current state, then each change. */
    public f.e_2<x.b_2> a() {
        return f.e_2.a(state.distinctUntilChanged());
    }

    /** getName */
    public String b() {
        return mac.equalsIgnoreCase(client.device.mac()) ? client.device.name() : null;
    }

    /** getMacAddress */
    public String c() {
        return mac;
    }
}
