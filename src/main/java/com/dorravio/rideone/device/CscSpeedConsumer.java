/*
 * Receives each speed value from the stream in TelemetryPresenter.subscribeCscSpeed, which is
 * computed with the presenter's shared WheelSpeedCalculator, and forwards it to pushCscSpeed.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class CscSpeedConsumer implements Consumer {
  private final TelemetryPresenter telemetry;

  private CscSpeedConsumer(TelemetryPresenter telemetry) {
    this.telemetry = telemetry;
  }

  public static Consumer of(TelemetryPresenter telemetry) {
    return new CscSpeedConsumer(telemetry);
  }

  @Override
  public void accept(Object o) throws Exception {
    // The cast throws ClassCastException for any item that is not a Double.
    telemetry.pushCscSpeed((java.lang.Double) o);
  }
}
