/*
 * Creates a new OauthInterceptor from the token-source provider on every get() or b() call; create
 * and the constructor only keep the provider, and the assert checks it only with assertions
 * enabled.
 */
package com.dorravio.rideone.data.auth;

import io.b.i_2;

public final class OauthInterceptorFactory implements a.a.c_2 {
  private final javax.a.a_2<i_2<String>> tokenSubjectProvider;

  public OauthInterceptorFactory(javax.a.a_2<i_2<String>> tokenSubjectProvider) {
    assert tokenSubjectProvider != null;
    this.tokenSubjectProvider = tokenSubjectProvider;
  }

  public static a.a.c_2<OauthInterceptor> create(javax.a.a_2<i_2<String>> tokenSubjectProvider) {
    return new OauthInterceptorFactory(tokenSubjectProvider);
  }

  public OauthInterceptor get() {
    return new OauthInterceptor(tokenSubjectProvider.b());
  }

  @Override
  public Object b() {
    return get();
  }
}
