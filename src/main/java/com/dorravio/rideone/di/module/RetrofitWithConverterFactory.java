/*
 * Builds the converter-qualified Retrofit. On each get() it reads a base URL, an OkHttpClient, an
 * OauthInterceptor, an OauthAuthenticator and a Gson from their providers and passes them, in that
 * order, to NetworkModule.provideRetrofitWithConverter. The module derives an authenticated copy
 * of the client and a converter backed by that Gson, so RideApi and other users of this qualifier
 * get OAuth handling and provideGson's exclusion rules. Nothing is cached: a new Retrofit and
 * derived client are built per call.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.auth.OauthAuthenticator;
import com.dorravio.rideone.data.auth.OauthInterceptor;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitWithConverterFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<HttpUrl> baseUrlProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<OauthInterceptor> authInterceptorProvider;
    private final Provider<OauthAuthenticator> authenticatorProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitWithConverterFactory(NetworkModule module,
                                        Provider<HttpUrl> baseUrlProvider,
                                        Provider<OkHttpClient> clientProvider,
                                        Provider<OauthInterceptor> authInterceptorProvider,
                                        Provider<OauthAuthenticator> authenticatorProvider,
                                        Provider<Gson> gsonProvider) {
        // These checks run only when assertions are enabled; without them a null provider is
        // stored and fails with NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert baseUrlProvider != null;
        this.baseUrlProvider = baseUrlProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert authInterceptorProvider != null;
        this.authInterceptorProvider = authInterceptorProvider;
        assert authenticatorProvider != null;
        this.authenticatorProvider = authenticatorProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // Providers are read left to right, so clientProvider is queried before the interceptor
        // and authenticator providers. A null Retrofit from the module becomes a
        // NullPointerException with the shown message.
        return Preconditions.checkNotNull(
                module.provideRetrofitWithConverter(
                        baseUrlProvider.get(), clientProvider.get(),
                        authInterceptorProvider.get(), authenticatorProvider.get(),
                        gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(NetworkModule module,
                                                       Provider<HttpUrl> baseUrlProvider,
                                                       Provider<OkHttpClient> clientProvider,
                                                       Provider<OauthInterceptor> authInterceptorProvider,
                                                       Provider<OauthAuthenticator> authenticatorProvider,
                                                       Provider<Gson> gsonProvider) {
        return new RetrofitWithConverterFactory(module, baseUrlProvider, clientProvider,
                authInterceptorProvider, authenticatorProvider, gsonProvider);
    }
}
