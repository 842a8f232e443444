/*
 * Resolves the application and a preferences name from their providers on every b() call and
 * passes both to module.provideSharedPreferences. StringFromApplicationFactory gives a name of the
 * type this name provider takes, and RxPreferencesFactory takes SharedPreferences of the type
 * returned here, so the factories can be chained from application to name to preferences.
 */
package com.dorravio.rideone.di.module;

import android.content.SharedPreferences;
import com.dorravio.rideone.RideOneApplication;

/**
 * Opens the application's shared preferences under the name from the provider.
 */
public final class SharedPreferencesFactory implements a.a.c_2<SharedPreferences> {
    private final PreferencesModule module;
    private final javax.a.a_2<RideOneApplication> applicationProvider;
    private final javax.a.a_2<String> nameProvider;

    public SharedPreferencesFactory(PreferencesModule module, javax.a.a_2<RideOneApplication> applicationProvider, javax.a.a_2<String> nameProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public SharedPreferences b() {
        // Arguments are evaluated left to right, so the application provider is always asked
        // before the name provider.
        return module.provideSharedPreferences(applicationProvider.b(), nameProvider.b());
    }

    public static a.a.c_2<SharedPreferences> create(PreferencesModule module, javax.a.a_2<RideOneApplication> applicationProvider, javax.a.a_2<String> nameProvider) {
        return new SharedPreferencesFactory(module, applicationProvider, nameProvider);
    }
}
