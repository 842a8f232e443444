/*
 * Builds a `RideOneAuthenticator` from a `Context` and an `OauthClient`, both fetched from their
 * providers at each request. The new object, together with the stored `injector`, is passed to
 * `a.a.d_2.a`, and that call's result is returned. `create` and the constructor take the same
 * three arguments.
 */
package com.dorravio.rideone.service;

import android.content.Context;

import com.dorravio.rideone.data.auth.OauthClient;

public final class RideOneAuthenticatorFactory implements a.a.c_2 {
  private final a.b_2<RideOneAuthenticator> injector;
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<OauthClient> repositoryProvider;

  public RideOneAuthenticatorFactory(
      a.b_2<RideOneAuthenticator> injector,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<OauthClient> repositoryProvider) {
    // Java asserts run only when assertions are enabled. Without them a null provider is stored
    // and fails later, inside `createAuthenticator`.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static a.a.c_2<RideOneAuthenticator> create(
      a.b_2<RideOneAuthenticator> injector,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<OauthClient> repositoryProvider) {
    return new RideOneAuthenticatorFactory(injector, contextProvider, repositoryProvider);
  }

  @Override
  public Object b() {
    // `b` just delegates, so both entry points build a new `RideOneAuthenticator` per call.
    return createAuthenticator();
  }

  public RideOneAuthenticator createAuthenticator()
  {
    // The providers are queried at call time, not when the factory is built, so each authenticator
    // gets whatever they return at that moment.
    return a.a.d_2.a(injector,
        new RideOneAuthenticator(this.contextProvider.b(), this.repositoryProvider.b()));
  }

}
