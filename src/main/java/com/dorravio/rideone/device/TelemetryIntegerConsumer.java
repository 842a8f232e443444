/*
 * Forwards each Integer from the stream given to TelemetryPresenter's constructor to
 * pushSampleCount, which sets the wheel circumference on the WheelSpeedCalculator used for CSC
 * speed.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class TelemetryIntegerConsumer implements Consumer {
  private final TelemetryPresenter telemetry;

  private TelemetryIntegerConsumer(TelemetryPresenter telemetry) {
    this.telemetry = telemetry;
  }

  public static Consumer of(TelemetryPresenter telemetry) {
    return new TelemetryIntegerConsumer(telemetry);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any item that is not an Integer fails the cast with ClassCastException.
    telemetry.pushSampleCount((java.lang.Integer) o);
  }
}
