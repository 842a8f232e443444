/*
 * Shared, stateless error callback for TelemetryPresenter.subscribeLuminance; it passes "notifier
 * error:" plus the throwable's message, tagged with TelemetryPresenter.tag, to g.a.a_2.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class LuminanceErrorConsumer implements Consumer {
  private static final LuminanceErrorConsumer INSTANCE = new LuminanceErrorConsumer();

  private LuminanceErrorConsumer() {
  }

  public static Consumer instance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) throws Exception {
    g.a.a_2.a(TelemetryPresenter.tag).a("notifier error:" + ((Throwable) o).getMessage());
  }
}
