/*
 * Exposes the AccountAuthenticatorActivity held by AuthenticatorModule, fetching it through
 * getActivity on each get(). A null activity becomes a NullPointerException with the shown
 * message.
 */
package com.dorravio.rideone.di.module;

import android.accounts.AccountAuthenticatorActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticatorActivityFactory implements Factory<AccountAuthenticatorActivity> {
    private final AuthenticatorModule module;

    public AuthenticatorActivityFactory(AuthenticatorModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AccountAuthenticatorActivity get() {
        return Preconditions.checkNotNull(
                module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountAuthenticatorActivity> create(AuthenticatorModule module) {
        return new AuthenticatorActivityFactory(module);
    }
}
