/*
 * Obtains the access token preference from StorageModule, resolving the shared preferences through
 * its provider on demand.
 */
package com.dorravio.rideone.di.module;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Gives StorageModule's access token preference.
 */
public final class AccessTokenPreferenceFactory implements a.a.c_2<com.b.a.a.d_2<String>> {
    private final StorageModule module;
    private final javax.a.a_2<com.b.a.a.f_2> preferencesProvider;

    public AccessTokenPreferenceFactory(StorageModule module, javax.a.a_2<com.b.a.a.f_2> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public com.b.a.a.d_2<String> b() {
        return module.provideAccessTokenPreference((RxSharedPreferences) preferencesProvider.b());
    }

    /**
     * Same as the constructor; both arguments are stored as given.
     */
    public static a.a.c_2<com.b.a.a.d_2<String>> create(StorageModule module, javax.a.a_2<com.b.a.a.f_2> preferencesProvider) {
        return new AccessTokenPreferenceFactory(module, preferencesProvider);
    }
}
