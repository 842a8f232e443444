/*
 * Forwards each Location from TelemetryPresenter.subscribeLocation to updateLocation, which stores
 * it only when the provider name is "ride1".
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class LocationConsumer implements Consumer {
  private final TelemetryPresenter telemetry;

  private LocationConsumer(TelemetryPresenter telemetry) {
    this.telemetry = telemetry;
  }

  public static Consumer of(TelemetryPresenter telemetry) {
    return new LocationConsumer(telemetry);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any item that is not an android.location.Location fails the cast with ClassCastException.
    telemetry.updateLocation((android.location.Location) o);
  }
}
