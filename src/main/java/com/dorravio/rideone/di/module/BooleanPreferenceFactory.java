/*
 * Produces the telemetry switch preference by passing the provider's shared preferences to
 * provideTelemetryPref.
 */
package com.dorravio.rideone.di.module;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Gives PreferencesModule's telemetry switch preference.
 */
public final class BooleanPreferenceFactory implements a.a.c_2<com.b.a.a.d_2<Boolean>> {
    private final PreferencesModule module;
    private final javax.a.a_2<com.b.a.a.f_2> preferencesProvider;

    public BooleanPreferenceFactory(PreferencesModule module, javax.a.a_2<com.b.a.a.f_2> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public com.b.a.a.d_2<Boolean> b() {
        return module.provideTelemetryPref((RxSharedPreferences) preferencesProvider.b());
    }

    /**
     * Static form of the constructor with the same two arguments.
     */
    public static a.a.c_2<com.b.a.a.d_2<Boolean>> create(PreferencesModule module, javax.a.a_2<com.b.a.a.f_2> preferencesProvider) {
        return new BooleanPreferenceFactory(module, preferencesProvider);
    }
}
