/*
 * Single shared error callback for TelemetryPresenter.subscribeImuAccel; it passes "notifier
 * error:" plus the throwable's message under TelemetryPresenter.tag to g.a.a_2.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class ImuAccelErrorConsumer implements Consumer {
  private static final ImuAccelErrorConsumer INSTANCE = new ImuAccelErrorConsumer();

  private ImuAccelErrorConsumer() {
  }

  public static Consumer instance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) throws Exception {
    g.a.a_2.a(TelemetryPresenter.tag).a("notifier error:" + ((Throwable) o).getMessage());
  }
}
