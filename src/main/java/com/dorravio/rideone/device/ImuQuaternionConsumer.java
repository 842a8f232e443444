/*
 * Forwards each double array from TelemetryPresenter.subscribeImuQuaternion to pushQuaternion,
 * which hands it to the current TelemetryData's setQuaternion.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class ImuQuaternionConsumer implements Consumer {
  private final TelemetryPresenter telemetry;

  private ImuQuaternionConsumer(TelemetryPresenter telemetry) {
    this.telemetry = telemetry;
  }

  public static Consumer of(TelemetryPresenter telemetry) {
    return new ImuQuaternionConsumer(telemetry);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any item that is not a double[] fails the cast with ClassCastException.
    telemetry.pushQuaternion((double[]) o);
  }
}
