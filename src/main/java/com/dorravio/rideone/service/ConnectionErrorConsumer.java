/*
 * Forwards each value, cast to `Throwable`, to `onTelemetryStatusError` on the captured service.
 * `create` builds a new binding for each call.
 */
package com.dorravio.rideone.service;

final class ConnectionErrorConsumer implements io.b.d.e_2 {
  private final RideOneServiceImpl service;

  private ConnectionErrorConsumer(RideOneServiceImpl service) {
    this.service = service;
  }

  @Override public void a(Object error) throws Exception {
    service.onTelemetryStatusError((Throwable) error);
  }

  public static io.b.d.e_2 create(RideOneServiceImpl service) {
    return new ConnectionErrorConsumer(service);
  }
}
