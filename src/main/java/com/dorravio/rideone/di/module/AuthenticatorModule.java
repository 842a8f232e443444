/*
 * Binds an AccountAuthenticatorActivity fixed at construction and builds an OauthConfig from a
 * username and password resolved by the graph. Because nothing is stored, a new OauthConfig is
 * created on every request.
 */
package com.dorravio.rideone.di.module;

import android.accounts.AccountAuthenticatorActivity;

import com.dorravio.rideone.data.auth.OauthConfig;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthenticatorModule {
    private final AccountAuthenticatorActivity activity;

    public AuthenticatorModule(AccountAuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Provides
    AccountAuthenticatorActivity getActivity() {
        return activity;
    }

    public @Provides
    OauthConfig createCredentials(String username, String password) {
        return new OauthConfig(username, password);
    }
}
