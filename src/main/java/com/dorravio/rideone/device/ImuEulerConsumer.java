/*
 * Forwards each double array from TelemetryPresenter.subscribeImuEuler to pushEuler, which hands
 * it to the current TelemetryData's setEuler.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class ImuEulerConsumer implements Consumer {
  private final TelemetryPresenter telemetry;

  private ImuEulerConsumer(TelemetryPresenter telemetry) {
    this.telemetry = telemetry;
  }

  public static Consumer of(TelemetryPresenter telemetry) {
    return new ImuEulerConsumer(telemetry);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any item that is not a double[] fails the cast with ClassCastException.
    telemetry.pushEuler((double[]) o);
  }
}
