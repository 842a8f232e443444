/*
 * Forwards each value, cast to `String`, to `onAccessTokenChanged` on the captured service.
 * `create` builds a fresh instance for each service passed.
 */
package com.dorravio.rideone.service;

final class DeviceAddressConsumer implements io.b.d.e_2 {
  private final RideOneServiceImpl service;

  private DeviceAddressConsumer(
      RideOneServiceImpl service) {
    this.service = service;
  }

  @Override public void a(Object address) throws Exception {
    service.onAccessTokenChanged((String) address);
  }

  public static io.b.d.e_2 create(RideOneServiceImpl service) {
    return new DeviceAddressConsumer(service);
  }
}
