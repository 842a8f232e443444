/*
 * On every b() call, resolves the application from the provider and returns
 * module.provideSharedPreferencesName for it, recomputed each time. The String it gives is the
 * type that SharedPreferencesFactory and RealmFactory take from their name providers.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.RideOneApplication;

/**
 * Gives PreferencesModule's shared preferences name.
 */
public final class StringFromApplicationFactory implements a.a.c_2<String> {
    private final PreferencesModule module;
    private final javax.a.a_2<RideOneApplication> applicationProvider;

    public StringFromApplicationFactory(PreferencesModule module, javax.a.a_2<RideOneApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String b() {
        return module.provideSharedPreferencesName(applicationProvider.b());
    }

    public static a.a.c_2<String> create(PreferencesModule module, javax.a.a_2<RideOneApplication> applicationProvider) {
        return new StringFromApplicationFactory(module, applicationProvider);
    }
}
