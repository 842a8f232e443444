/*
 * Forwards each double array from TelemetryPresenter.subscribeImuGyro to pushGyro, which hands it
 * to the current TelemetryData's setGyro.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class ImuGyroConsumer implements Consumer {
  private final TelemetryPresenter telemetry;

  private ImuGyroConsumer(TelemetryPresenter telemetry) {
    this.telemetry = telemetry;
  }

  public static Consumer of(TelemetryPresenter telemetry) {
    return new ImuGyroConsumer(telemetry);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any item that is not a double[] fails the cast with ClassCastException.
    telemetry.pushGyro((double[]) o);
  }
}
