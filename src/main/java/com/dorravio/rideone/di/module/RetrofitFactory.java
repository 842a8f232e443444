/*
 * Builds the unqualified Retrofit by reading a base URL and an OkHttpClient from their providers
 * and passing them to NetworkModule.provideRetrofit. Each get() produces a new Retrofit. Because
 * clientProvider is read each time, it also produces a new client when OkHttpClientFactory backs
 * that provider.
 */
package com.dorravio.rideone.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<HttpUrl> baseUrlProvider;
    private final Provider<OkHttpClient> clientProvider;

    public RetrofitFactory(NetworkModule module,
                           Provider<HttpUrl> baseUrlProvider,
                           Provider<OkHttpClient> clientProvider) {
        assert module != null;
        this.module = module;
        assert baseUrlProvider != null;
        this.baseUrlProvider = baseUrlProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        // A null base URL makes Retrofit.Builder.baseUrl throw before checkNotNull is reached.
        return Preconditions.checkNotNull(
                module.provideRetrofit(baseUrlProvider.get(), clientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(NetworkModule module,
                                                       Provider<HttpUrl> baseUrlProvider,
                                                       Provider<OkHttpClient> clientProvider) {
        return new RetrofitFactory(module, baseUrlProvider, clientProvider);
    }
}
