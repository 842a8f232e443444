/*
 * Each b() call resolves the SharedPreferences from the provider and passes them to
 * module.provideRxPreferences, returning the result as com.b.a.a.f_2. That same f_2 type is what
 * PrefBooleanObservableFactory2 and 3 take from their provider and cast to RxSharedPreferences.
 */
package com.dorravio.rideone.di.module;

import android.content.SharedPreferences;

/**
 * Wraps the shared preferences from the provider as rx preferences.
 */
public final class RxPreferencesFactory implements a.a.c_2<com.b.a.a.f_2> {
    private final PreferencesModule module;
    private final javax.a.a_2<SharedPreferences> preferencesProvider;

    public RxPreferencesFactory(PreferencesModule module, javax.a.a_2<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public com.b.a.a.f_2 b() {
        return module.provideRxPreferences(preferencesProvider.b());
    }

    public static a.a.c_2<com.b.a.a.f_2> create(PreferencesModule module, javax.a.a_2<SharedPreferences> preferencesProvider) {
        return new RxPreferencesFactory(module, preferencesProvider);
    }
}
