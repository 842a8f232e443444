/*
 * Derives the wheel size stream from the wheel size preference its provider gives, via
 * PreferencesModule.observeWheelSize.
 */
package com.dorravio.rideone.di.module;

import com.f2prateek.rx.preferences2.Preference;
import io.b.i_2;

/**
 * Gives PreferencesModule's wheel size stream.
 */
public final class IntegerObservableFactory implements a.a.c_2<i_2<Integer>> {
    private final PreferencesModule module;
    private final javax.a.a_2<com.b.a.a.d_2<Integer>> preferenceProvider;

    public IntegerObservableFactory(PreferencesModule module, javax.a.a_2<com.b.a.a.d_2<Integer>> preferenceProvider) {
        this.module = module;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public i_2<Integer> b() {
        return new i_2<>(module.observeWheelSize((Preference<Integer>) preferenceProvider.b()));
    }

    public static a.a.c_2<i_2<Integer>> create(PreferencesModule module, javax.a.a_2<com.b.a.a.d_2<Integer>> preferenceProvider) {
        return new IntegerObservableFactory(module, preferenceProvider);
    }
}
