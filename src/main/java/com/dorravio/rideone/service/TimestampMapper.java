/*
 * Casts each value to `Long` and returns the captured service's `readTelemetry` result for it. A
 * value that is not a `Long` throws `ClassCastException`.
 */
package com.dorravio.rideone.service;

final class TimestampMapper implements io.b.d.f_2 {
  private final RideOneServiceImpl service;

  private TimestampMapper(RideOneServiceImpl service) {
    this.service = service;
  }

  @Override public Object a(Object timestamp) throws Exception {
    return service.readTelemetry((Long) timestamp);
  }

  public static io.b.d.f_2 create(RideOneServiceImpl service) {
    return new TimestampMapper(service);
  }
}
