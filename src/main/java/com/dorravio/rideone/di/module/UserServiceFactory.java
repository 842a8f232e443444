/*
 * Supplies RideApi by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideUserService on each get(). That parameter carries the converter qualifier,
 * so this provider should yield the Retrofit with the OAuth-enabled client and the custom Gson.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.remote.RideApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class UserServiceFactory implements Factory<RideApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public UserServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RideApi get() {
        return Preconditions.checkNotNull(
                module.provideUserService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RideApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new UserServiceFactory(module, retrofitProvider);
    }
}
