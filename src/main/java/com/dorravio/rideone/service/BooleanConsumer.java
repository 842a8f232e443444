/*
 * Adapts a `RideOneServiceImpl` to the `e_2` shape. Each value passed to `a` is cast to `Boolean`
 * and forwarded to `onTelemetryEnabledChanged`.
 */
package com.dorravio.rideone.service;

final class BooleanConsumer implements io.b.d.e_2 {
  private final RideOneServiceImpl service;

  private BooleanConsumer(RideOneServiceImpl service) {
    this.service = service;
  }

  @Override public void a(Object isActive) throws Exception {
    // A value that is not a `Boolean` throws `ClassCastException` here, before the service sees
    // it.
    service.onTelemetryEnabledChanged((Boolean) isActive);
  }

  public static io.b.d.e_2 create(RideOneServiceImpl service) {
    return new BooleanConsumer(service);
  }
}
