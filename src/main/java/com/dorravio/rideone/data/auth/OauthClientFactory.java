/*
 * Creates a new OauthClient on every get() or b() call, reading retrofit, token service, RideApi
 * and OauthConfig from their providers at that moment. create and the constructor only keep the
 * four providers, and the asserts reject a null provider only when assertions are enabled.
 */
package com.dorravio.rideone.data.auth;

import com.dorravio.rideone.data.remote.RideApi;

public final class OauthClientFactory implements a.a.c_2 {
  private final javax.a.a_2<e.n> retrofitProvider;

  private final javax.a.a_2<TokenService> tokenServiceProvider;

  private final javax.a.a_2<RideApi> apiProvider;

  private final javax.a.a_2<OauthConfig> configProvider;

  public OauthClientFactory(
      javax.a.a_2<e.n> retrofitProvider,
      javax.a.a_2<TokenService> tokenServiceProvider,
      javax.a.a_2<RideApi> apiProvider,
      javax.a.a_2<OauthConfig> configProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert tokenServiceProvider != null;
    this.tokenServiceProvider = tokenServiceProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static a.a.c_2<OauthClient> create(
      javax.a.a_2<e.n> retrofitProvider,
      javax.a.a_2<TokenService> tokenServiceProvider,
      javax.a.a_2<RideApi> apiProvider,
      javax.a.a_2<OauthConfig> configProvider) {
    return new OauthClientFactory(
        retrofitProvider, tokenServiceProvider, apiProvider, configProvider);
  }

  /**
   * Providers are read in constructor argument order, one value from each per call.
   */
  public OauthClient get() {
    return new OauthClient(
        retrofitProvider.b(), tokenServiceProvider.b(), apiProvider.b(), configProvider.b());
  }

  @Override
  public Object b() {
    return get();
  }
}
