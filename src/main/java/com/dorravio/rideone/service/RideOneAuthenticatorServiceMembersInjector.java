/*
 * Sets the `authenticator` field of a `RideOneAuthenticatorService`, asking the stored provider
 * for a value on every call to `a`.
 */
package com.dorravio.rideone.service;

public final class RideOneAuthenticatorServiceMembersInjector implements a.b_2<RideOneAuthenticatorService> {
  private final javax.a.a_2<RideOneAuthenticator> authenticatorProvider;

  public RideOneAuthenticatorServiceMembersInjector(
      javax.a.a_2<RideOneAuthenticator> authenticatorProvider) {
    assert authenticatorProvider != null;
    this.authenticatorProvider = authenticatorProvider;
  }

  public static a.b_2<RideOneAuthenticatorService> create(
      javax.a.a_2<RideOneAuthenticator> authenticatorProvider) {
    return new RideOneAuthenticatorServiceMembersInjector(authenticatorProvider);
  }

  @Override
  public void a(RideOneAuthenticatorService instance) {
    // A null target is rejected with an explicit message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay non-private for code in this package to reach
    // it.
    instance.authenticator = authenticatorProvider.b();
  }
}
