/*
 * Obtains the access token stream from StorageModule, fetching the shared preferences from its
 * provider first.
 */
package com.dorravio.rideone.di.module;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import io.b.i_2;

/**
 * Gives StorageModule's access token stream.
 */
public final class AccessTokenObservableFactory implements a.a.c_2<i_2<String>> {
    private final StorageModule module;
    private final javax.a.a_2<com.b.a.a.f_2> preferencesProvider;

    public AccessTokenObservableFactory(StorageModule module, javax.a.a_2<com.b.a.a.f_2> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public i_2<String> b() {
        return module.observeAccessToken((RxSharedPreferences) preferencesProvider.b());
    }

    /**
     * Static shortcut for the constructor with the same arguments.
     */
    public static a.a.c_2<i_2<String>> create(StorageModule module, javax.a.a_2<com.b.a.a.f_2> preferencesProvider) {
        return new AccessTokenObservableFactory(module, preferencesProvider);
    }
}
