/*
 * Forwards each double array from TelemetryPresenter.subscribeImuAccel to pushAcceleration, which
 * hands the array to the current TelemetryData's setAcceleration.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class ImuAccelConsumer implements Consumer {
  private final TelemetryPresenter telemetry;

  private ImuAccelConsumer(TelemetryPresenter telemetry) {
    this.telemetry = telemetry;
  }

  public static Consumer of(TelemetryPresenter telemetry) {
    return new ImuAccelConsumer(telemetry);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any item that is not a double[] fails the cast with ClassCastException.
    telemetry.pushAcceleration((double[]) o);
  }
}
