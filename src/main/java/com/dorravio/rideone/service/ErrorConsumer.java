/*
 * Routes each incoming value, cast to `Throwable`, to the captured service's `onScanError`. A
 * separate instance exists per service.
 */
package com.dorravio.rideone.service;

final class ErrorConsumer implements io.b.d.e_2 {
  private final RideOneServiceImpl service;

  private ErrorConsumer(RideOneServiceImpl service) {
    this.service = service;
  }

  @Override public void a(Object error) throws Exception {
    service.onScanError((Throwable) error);
  }

  public static io.b.d.e_2 create(RideOneServiceImpl service) {
    return new ErrorConsumer(service);
  }
}
