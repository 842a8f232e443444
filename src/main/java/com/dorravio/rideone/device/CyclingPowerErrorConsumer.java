/*
 * Single shared error callback for TelemetryPresenter.subscribeCyclingPower; it passes "notifier
 * error:" plus the throwable's message under TelemetryPresenter.tag to g.a.a_2, so a null message
 * appears as "null".
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class CyclingPowerErrorConsumer implements Consumer {
  private static final CyclingPowerErrorConsumer INSTANCE = new CyclingPowerErrorConsumer();

  private CyclingPowerErrorConsumer() {
  }

  public static Consumer instance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) throws Exception {
    g.a.a_2.a(TelemetryPresenter.tag).a("notifier error:" + ((Throwable) o).getMessage());
  }
}
