/*
 * Forwards each value from the heart rate measurement subscription in TelemetryPresenter to
 * pushHeartrate, which writes it into the presenter's current TelemetryData.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class HeartRateConsumer implements Consumer {
  private final TelemetryPresenter telemetry;

  private HeartRateConsumer(TelemetryPresenter telemetry) {
    this.telemetry = telemetry;
  }

  public static Consumer of(TelemetryPresenter telemetry) {
    return new HeartRateConsumer(telemetry);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any item that is not a Double fails here with ClassCastException.
    telemetry.pushHeartrate((java.lang.Double) o);
  }
}
