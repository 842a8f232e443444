/*
 * Keeps a PreferencesModule and two providers, and on every b() call asks both providers again and
 * returns whatever module.provideRealm gives for that application and name. Nothing is cached
 * here, so any reuse of the result depends on provideRealm.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.RideOneApplication;
import io.realm.w;

/**
 * Opens the realm under the name from the provider.
 */
public final class RealmFactory implements a.a.c_2<w> {
    private final PreferencesModule module;
    private final javax.a.a_2<RideOneApplication> applicationProvider;
    private final javax.a.a_2<String> nameProvider;

    public RealmFactory(PreferencesModule module, javax.a.a_2<RideOneApplication> applicationProvider, javax.a.a_2<String> nameProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public w b() {
        // Java evaluates arguments left to right, so the application provider is always asked
        // before the name provider.
        return module.provideRealm(applicationProvider.b(), nameProvider.b());
    }

    public static a.a.c_2<w> create(PreferencesModule module, javax.a.a_2<RideOneApplication> applicationProvider, javax.a.a_2<String> nameProvider) {
        return new RealmFactory(module, applicationProvider, nameProvider);
    }
}
