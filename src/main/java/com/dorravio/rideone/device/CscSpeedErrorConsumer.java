/*
 * Supplies one stateless error callback that turns each error into a single log line.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

/**
 * Used by the CSC speed stream; it only logs.
 */
final class CscSpeedErrorConsumer implements Consumer {
  /**
   * Shared by every caller of instance(), since accept keeps no state.
   */
  private static final CscSpeedErrorConsumer INSTANCE = new CscSpeedErrorConsumer();

  private CscSpeedErrorConsumer() {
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
