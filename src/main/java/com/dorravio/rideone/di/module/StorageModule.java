/*
 * Dagger provider methods for the store's name and the access token. observeAccessToken builds its
 * stream from a fresh Preference on every call through provideAccessTokenPreference, so both read
 * the same access_token key with the same default.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.Module;
import dagger.Provides;
import io.b.i_2;

/**
 * Where the app keeps its state: the realm's name (the same as the shared preferences') and the
 * OAuth access token among the preferences, with a stream of its values.
 */
@Module
public class StorageModule {
    @Provides
    String provideRealmName(RideOneApplication application) {
        return application.getString(R.string.shared_prefs);
    }

    @Provides
    Preference<String> provideAccessTokenPreference(RxSharedPreferences rxPreferences) {
        // An unset token reads as the empty string rather than null.
        return rxPreferences.getString("access_token", "");
    }

    @Provides
    i_2<String> observeAccessToken(RxSharedPreferences rxPreferences) {
        return new i_2<>(provideAccessTokenPreference(rxPreferences).asObservable());
    }
}
