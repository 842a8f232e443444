/*
 * Produces the wheel size preference by passing the provider's shared preferences to
 * provideWheelSizePref.
 */
package com.dorravio.rideone.di.module;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Gives PreferencesModule's wheel size preference.
 */
public final class IntegerPreferenceFactory implements a.a.c_2<com.b.a.a.d_2<Integer>> {
    private final PreferencesModule module;
    private final javax.a.a_2<com.b.a.a.f_2> preferencesProvider;

    public IntegerPreferenceFactory(PreferencesModule module, javax.a.a_2<com.b.a.a.f_2> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public com.b.a.a.d_2<Integer> b() {
        return module.provideWheelSizePref((RxSharedPreferences) preferencesProvider.b());
    }

    /**
     * Static form of the constructor with the same two arguments.
     */
    public static a.a.c_2<com.b.a.a.d_2<Integer>> create(PreferencesModule module, javax.a.a_2<com.b.a.a.f_2> preferencesProvider) {
        return new IntegerPreferenceFactory(module, preferencesProvider);
    }
}
