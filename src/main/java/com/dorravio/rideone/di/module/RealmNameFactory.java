/*
 * On every b() call, resolves the application from the provider and returns
 * StorageModule.provideRealmName for it. That method reads a string resource, so the name follows
 * the app's resources and is looked up again on each call rather than stored.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.RideOneApplication;

/**
 * Gives StorageModule's realm name for the application from the provider.
 */
public final class RealmNameFactory implements a.a.c_2<String> {
    private final StorageModule module;
    private final javax.a.a_2<RideOneApplication> applicationProvider;

    public RealmNameFactory(StorageModule module, javax.a.a_2<RideOneApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String b() {
        return module.provideRealmName(applicationProvider.b());
    }

    public static a.a.c_2<String> create(StorageModule module, javax.a.a_2<RideOneApplication> applicationProvider) {
        return new RealmNameFactory(module, applicationProvider);
    }
}
