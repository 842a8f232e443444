/*
 * Creates a new TicketChallengeHandler from the token-source provider on every get() or b() call;
 * each new handler passes its own consumers to that source. The assert checks the provider only
 * when assertions are enabled.
 */
package com.dorravio.rideone.data.auth;

import io.b.i_2;

public final class TicketChallengeHandlerFactory implements a.a.c_2 {
  private final javax.a.a_2<i_2<String>> tokenSubjectProvider;

  public TicketChallengeHandlerFactory(javax.a.a_2<i_2<String>> tokenSubjectProvider) {
    assert tokenSubjectProvider != null;
    this.tokenSubjectProvider = tokenSubjectProvider;
  }

  public static a.a.c_2<TicketChallengeHandler> create(javax.a.a_2<i_2<String>> tokenSubjectProvider) {
    return new TicketChallengeHandlerFactory(tokenSubjectProvider);
  }

  public TicketChallengeHandler get() {
    return new TicketChallengeHandler(tokenSubjectProvider.b());
  }

  @Override
  public Object b() {
    return get();
  }
}
