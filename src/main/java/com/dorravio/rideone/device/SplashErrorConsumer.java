/*
 * Shared, stateless error callback for SplashPresenter.findSelectedDevice; it passes "Error: "
 * plus the throwable's message, tagged with SplashPresenter.tag, to g.a.a_2.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class SplashErrorConsumer implements Consumer {
  private static final SplashErrorConsumer INSTANCE = new SplashErrorConsumer();

  private SplashErrorConsumer() {
  }

  public static Consumer instance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) throws Exception {
    g.a.a_2.a(SplashPresenter.tag).a("Error: " + ((Throwable) o).getMessage());
  }
}
