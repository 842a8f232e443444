/*
 * Forwards each value from the cycling power measurement subscription in TelemetryPresenter to
 * pushPower, which stores it in the presenter's current TelemetryData.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class CyclingPowerConsumer implements Consumer {
  private final TelemetryPresenter telemetry;

  private CyclingPowerConsumer(TelemetryPresenter telemetry) {
    this.telemetry = telemetry;
  }

  public static Consumer of(TelemetryPresenter telemetry) {
    return new CyclingPowerConsumer(telemetry);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any non-Double item fails the cast with ClassCastException.
    telemetry.pushPower((java.lang.Double) o);
  }
}
