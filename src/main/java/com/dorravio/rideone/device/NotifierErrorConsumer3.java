/*
 * Single shared error callback for the integer stream that TelemetryPresenter's constructor
 * subscribes to; it passes "Error: " plus the throwable's message, tagged with
 * TelemetryPresenter.tag, to g.a.a_2.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class NotifierErrorConsumer3 implements Consumer {
  private static final NotifierErrorConsumer3 INSTANCE = new NotifierErrorConsumer3();

  private NotifierErrorConsumer3() {
  }

  public static Consumer instance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) throws Exception {
    g.a.a_2.a(TelemetryPresenter.tag).a("Error: " + ((Throwable) o).getMessage());
  }
}
