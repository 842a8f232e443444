/*
 * Holds a PreferencesModule and a provider, and on every b() call asks the provider for its value,
 * casts it to RxSharedPreferences and passes it to module.observeMetricWeight, wrapping what it
 * returns in a new i_2; nothing is cached between calls.
 */
package com.dorravio.rideone.di.module;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import io.b.i_2;

/**
 * Gives PreferencesModule's metric weight unit stream.
 */
public final class PrefBooleanObservableFactory3 implements a.a.c_2<i_2<Boolean>> {
    private final PreferencesModule module;
    private final javax.a.a_2<com.b.a.a.f_2> preferencesProvider;

    public PrefBooleanObservableFactory3(PreferencesModule module, javax.a.a_2<com.b.a.a.f_2> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public i_2<Boolean> b() {
        // The provider's value must be an RxSharedPreferences; any other type throws
        // ClassCastException here, on the first b() call and not at construction.
        return new i_2<>(module.observeMetricWeight((RxSharedPreferences) preferencesProvider.b()));
    }

    public static a.a.c_2<i_2<Boolean>> create(PreferencesModule module, javax.a.a_2<com.b.a.a.f_2> preferencesProvider) {
        return new PrefBooleanObservableFactory3(module, preferencesProvider);
    }
}
