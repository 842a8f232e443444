/*
 * Supplies FirmwareDownloadApi by taking a Retrofit from retrofitProvider and handing it to
 * NetworkModule.provideDeviceService on each get(). In NetworkModule that parameter is the
 * unqualified Retrofit, which has no OAuth interceptor or authenticator.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.remote.FirmwareDownloadApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class DeviceServiceFactory implements Factory<FirmwareDownloadApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public DeviceServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FirmwareDownloadApi get() {
        return Preconditions.checkNotNull(
                module.provideDeviceService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirmwareDownloadApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new DeviceServiceFactory(module, retrofitProvider);
    }
}
