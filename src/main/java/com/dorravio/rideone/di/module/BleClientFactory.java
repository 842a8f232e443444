/*
 * Makes the BLE client from the application object, which it gets from the provider only when b()
 * runs.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.RideOneApplication;
import com.f.a.u;

/**
 * Creates the BLE client on the application from the provider (RxBleClient.create).
 */
public final class BleClientFactory implements a.a.c_2<u> {
    private final javax.a.a_2<RideOneApplication> applicationProvider;

    public BleClientFactory(javax.a.a_2<RideOneApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public u b() {
        return u.create(applicationProvider.b());
    }

    public static a.a.c_2<u> create(javax.a.a_2<RideOneApplication> applicationProvider) {
        return new BleClientFactory(applicationProvider);
    }
}
