/*
 * Produces an OauthConfig by reading a username and a password from two String providers and
 * passing them to AuthenticatorModule.createCredentials. Each get() reads both providers again and
 * builds a new OauthConfig, so values that change between calls are picked up.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.auth.OauthConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CredentialsFactory implements Factory<OauthConfig> {
    private final AuthenticatorModule module;
    private final Provider<String> usernameProvider;
    private final Provider<String> passwordProvider;

    public CredentialsFactory(AuthenticatorModule module,
                              Provider<String> usernameProvider,
                              Provider<String> passwordProvider) {
        assert module != null;
        this.module = module;
        assert usernameProvider != null;
        this.usernameProvider = usernameProvider;
        assert passwordProvider != null;
        this.passwordProvider = passwordProvider;
    }

    @Override
    public OauthConfig get() {
        // The username provider is read before the password provider, matching createCredentials'
        // parameter order. Swapping the two Provider<String> fields would still compile but would
        // mix up the values.
        return Preconditions.checkNotNull(
                module.createCredentials(usernameProvider.get(), passwordProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OauthConfig> create(AuthenticatorModule module,
                                                          Provider<String> usernameProvider,
                                                          Provider<String> passwordProvider) {
        return new CredentialsFactory(module, usernameProvider, passwordProvider);
    }
}
