/*
 * Factory that builds a new DeviceRepository on every b() or getInstance() call, using whatever
 * realm instance the injected provider returns at that moment.
 */
package com.dorravio.rideone.data;

import io.realm.w;

public final class DeviceRepositoryProvider implements a.a.c_2<DeviceRepository> {
    private final javax.a.a_2<w> realmProvider;

    public DeviceRepositoryProvider(javax.a.a_2<w> realmProvider) {

        // Checked only when assertions are enabled; otherwise a null provider is stored and fails
        // at the first getInstance call.
        assert realmProvider != null;
        this.realmProvider = realmProvider;
    }

    public static a.a.c_2<DeviceRepository> create(javax.a.a_2<w> realmProvider) {
        return new DeviceRepositoryProvider(realmProvider);
    }

    public DeviceRepository getInstance() {
        return new DeviceRepository(
            this.realmProvider.b());
    }

    @Override
    public DeviceRepository b() {
        return getInstance();
    }
}
