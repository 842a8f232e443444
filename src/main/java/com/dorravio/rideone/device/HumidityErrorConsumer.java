package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

/**
 * Used by the CSC speed stream despite its name; it only logs.
 */
final class HumidityErrorConsumer implements Consumer {
  private static final HumidityErrorConsumer INSTANCE = new HumidityErrorConsumer();

  private HumidityErrorConsumer() {
  }

  public static Consumer instance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) throws Exception {
    // Logs the message text only, with no stack trace.
    g.a.a_2.a(TelemetryPresenter.tag).a("notifier error:" + ((Throwable) o).getMessage());
  }
}
