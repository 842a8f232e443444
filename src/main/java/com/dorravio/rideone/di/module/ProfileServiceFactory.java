/*
 * Supplies TokenService by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideProfileService on each get(). In NetworkModule that parameter carries the
 * auth qualifier, so this provider must yield the auth Retrofit for token requests to get OAuth
 * handling.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.auth.TokenService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProfileServiceFactory implements Factory<TokenService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ProfileServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TokenService get() {
        return Preconditions.checkNotNull(
                module.provideProfileService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TokenService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new ProfileServiceFactory(module, retrofitProvider);
    }
}
