/*
 * Derives the telemetry switch stream from the telemetry preference, not from the shared
 * preferences directly.
 */
package com.dorravio.rideone.di.module;

import com.f2prateek.rx.preferences2.Preference;
import io.b.i_2;

/**
 * Gives PreferencesModule's telemetry switch stream.
 */
public final class BooleanObservableFactory implements a.a.c_2<i_2<Boolean>> {
    private final PreferencesModule module;
    private final javax.a.a_2<com.b.a.a.d_2<Boolean>> preferenceProvider;

    public BooleanObservableFactory(PreferencesModule module, javax.a.a_2<com.b.a.a.d_2<Boolean>> preferenceProvider) {
        this.module = module;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public i_2<Boolean> b() {
        return new i_2<>(module.observeTelemetry((Preference<Boolean>) preferenceProvider.b()));
    }

    public static a.a.c_2<i_2<Boolean>> create(PreferencesModule module, javax.a.a_2<com.b.a.a.d_2<Boolean>> preferenceProvider) {
        return new BooleanObservableFactory(module, preferenceProvider);
    }
}
