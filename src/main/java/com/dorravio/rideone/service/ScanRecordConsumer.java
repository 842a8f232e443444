/*
 * Forwards each value, cast to `h.a.a.g_2.d_2`, to `onTelemetryStatusChanged` on the captured
 * service. A value of any other type throws `ClassCastException`.
 */
package com.dorravio.rideone.service;

final class ScanRecordConsumer implements io.b.d.e_2 {
  private final RideOneServiceImpl service;

  private ScanRecordConsumer(RideOneServiceImpl service) {
    this.service = service;
  }

  @Override public void a(Object statuses) throws Exception {
    service.onTelemetryStatusChanged((h.a.a.g_2.d_2) statuses);
  }

  public static io.b.d.e_2 create(RideOneServiceImpl service) {
    return new ScanRecordConsumer(service);
  }
}
