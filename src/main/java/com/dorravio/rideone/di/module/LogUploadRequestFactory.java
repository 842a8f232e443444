/*
 * Creates a DeviceInfo from a String and an Integer provider, passing them to
 * NetworkModule.provideLogUploadRequest as the device name and battery level. A new DeviceInfo is
 * built on every get().
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.DeviceInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogUploadRequestFactory implements Factory<DeviceInfo> {
    private final NetworkModule module;
    private final Provider<String> stringProvider;
    private final Provider<Integer> intProvider;

    public LogUploadRequestFactory(NetworkModule module, Provider<String> stringProvider, Provider<Integer> intProvider) {
        assert module != null;
        this.module = module;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
        assert intProvider != null;
        this.intProvider = intProvider;
    }

    @Override
    public DeviceInfo get() {
        // intProvider.get() is unboxed into an int parameter, so a null Integer throws
        // NullPointerException here, before checkNotNull runs.
        return Preconditions.checkNotNull(
                module.provideLogUploadRequest(stringProvider.get(), intProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceInfo> create(NetworkModule module,
                                                         Provider<String> stringProvider,
                                                         Provider<Integer> intProvider) {
        return new LogUploadRequestFactory(module, stringProvider, intProvider);
    }
}
