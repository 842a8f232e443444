/*
 * Builds a new OauthAuthenticator on every get() or b() call. It reads the account manager, token
 * store and token source from their providers at that moment, not when the factory is made. create
 * and the constructor only keep the three providers, and the asserts reject a null provider only
 * when assertions are enabled.
 */
package com.dorravio.rideone.data.auth;

import android.accounts.AccountManager;

import io.b.i_2;

public final class OauthAuthenticatorFactory implements a.a.c_2 {
  private final javax.a.a_2<AccountManager> accountManagerProvider;

  private final javax.a.a_2<com.b.a.a.d_2<String>> accessTokenStoreProvider;

  private final javax.a.a_2<i_2<String>> tokenSubjectProvider;

  public OauthAuthenticatorFactory(
      javax.a.a_2<AccountManager> accountManagerProvider,
      javax.a.a_2<com.b.a.a.d_2<String>> accessTokenStoreProvider,
      javax.a.a_2<i_2<String>> tokenSubjectProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert accessTokenStoreProvider != null;
    this.accessTokenStoreProvider = accessTokenStoreProvider;
    assert tokenSubjectProvider != null;
    this.tokenSubjectProvider = tokenSubjectProvider;
  }

  public static a.a.c_2<OauthAuthenticator> create(
      javax.a.a_2<AccountManager> accountManagerProvider,
      javax.a.a_2<com.b.a.a.d_2<String>> accessTokenStoreProvider,
      javax.a.a_2<i_2<String>> tokenSubjectProvider) {
    return new OauthAuthenticatorFactory(
        accountManagerProvider, accessTokenStoreProvider, tokenSubjectProvider);
  }

  /**
   * Each call runs the OauthAuthenticator constructor again, which passes a new pair of consumers
   * to the token source's a.
   */
  public OauthAuthenticator get() {
    return new OauthAuthenticator(
        accountManagerProvider.b(),
        accessTokenStoreProvider.b(),
        tokenSubjectProvider.b());
  }

  @Override
  public Object b() {
    return get();
  }
}
