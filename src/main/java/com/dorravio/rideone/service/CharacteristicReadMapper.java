/*
 * Binds a service and a fixed UUID. Each value passed to `a` is cast to `byte[]` and given to
 * `writeAndVerify` for that UUID, and whatever that returns is passed back.
 */
package com.dorravio.rideone.service;

import java.util.UUID;

final class CharacteristicReadMapper implements io.b.d.f_2 {
  private final RideOneServiceImpl service;
  private final UUID uuid;

  private CharacteristicReadMapper(RideOneServiceImpl service, UUID uuid) {
    this.service = service;
    this.uuid = uuid;
  }

  @Override public Object a(Object write) throws Exception {
    // The UUID comes from `create`, not from the incoming value, so one instance serves exactly
    // one characteristic.
    return service.writeAndVerify(uuid, (byte[]) write);
  }

  public static io.b.d.f_2 create(RideOneServiceImpl service,
      UUID uuid) {
    return new CharacteristicReadMapper(service, uuid);
  }
}
