/*
 * Receives each cadence value from the CSC measurement stream built in
 * TelemetryPresenter.subscribeCscCadence and forwards it to pushCscCadence on the presenter it was
 * created with.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class CscCadenceConsumer implements Consumer {
  private final TelemetryPresenter telemetry;

  private CscCadenceConsumer(TelemetryPresenter telemetry) {
    this.telemetry = telemetry;
  }

  public static Consumer of(TelemetryPresenter telemetry) {
    return new CscCadenceConsumer(telemetry);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any item that is not a Double fails here with ClassCastException before reaching the
    // presenter.
    telemetry.pushCscCadence((java.lang.Double) o);
  }
}
