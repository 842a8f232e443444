/*
 * Shared, stateless error callback for the CSC cadence subscription; it passes "notifier error:"
 * plus the throwable's message, tagged with TelemetryPresenter.tag, to g.a.a_2.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class CscErrorConsumer implements Consumer {
  private static final CscErrorConsumer INSTANCE = new CscErrorConsumer();

  private CscErrorConsumer() {
  }

  public static Consumer instance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) throws Exception {
    // A throwable whose message is null produces the text "notifier error:null" through string
    // concatenation.
    g.a.a_2.a(TelemetryPresenter.tag).a("notifier error:" + ((Throwable) o).getMessage());
  }
}
