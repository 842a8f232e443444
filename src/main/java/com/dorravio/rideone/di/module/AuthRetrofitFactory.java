/*
 * Builds the Retrofit that carries the auth qualifier. Each get() pulls a base URL, an
 * OkHttpClient, an OauthInterceptor, an OauthAuthenticator and a Gson from their providers and
 * passes them, in that order, to NetworkModule.provideAuthRetrofit. Nothing is cached: every get()
 * queries each provider again, so a new client copy and Retrofit are built per call. create() only
 * wraps the constructor.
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

public final class AuthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<HttpUrl> baseUrlProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<OauthInterceptor> authInterceptorProvider;
  private final Provider<OauthAuthenticator> authenticatorProvider;
  private final Provider<Gson> gsonProvider;

  public AuthRetrofitFactory(NetworkModule module,
      Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<OauthInterceptor> authInterceptorProvider,
      Provider<OauthAuthenticator> authenticatorProvider,
      Provider<Gson> gsonProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at the first get().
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
    // A null Retrofit from the module is turned into a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAuthRetrofit(baseUrlProvider.get(), clientProvider.get(), authInterceptorProvider.get(), authenticatorProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module,
      Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<OauthInterceptor> authInterceptorProvider,
      Provider<OauthAuthenticator> authenticatorProvider,
      Provider<Gson> gsonProvider) {
    return new AuthRetrofitFactory(module, baseUrlProvider, clientProvider, authInterceptorProvider, authenticatorProvider, gsonProvider);
  }
}
