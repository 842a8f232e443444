/*
 * Forwards each value, cast to `com.f.a.aa`, to `onScanResult` on the captured service. `create`
 * makes a new instance per service.
 */
package com.dorravio.rideone.service;

final class ScanResultConsumer implements io.b.d.e_2 {
  private final RideOneServiceImpl service;

  private ScanResultConsumer(RideOneServiceImpl service) {
    this.service = service;
  }

  @Override public void a(Object value) throws Exception {
    service.onScanResult((com.f.a.aa) value);
  }

  public static io.b.d.e_2 create(RideOneServiceImpl service) {
    return new ScanResultConsumer(service);
  }
}
