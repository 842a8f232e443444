/*
 * Binds a service and a fixed UUID. Each value passed to `a` is cast to `byte[]` and given to
 * `writeAndVerifyRetry` for that UUID, and its result is returned unchanged.
 */
package com.dorravio.rideone.service;

import java.util.UUID;

final class CharacteristicWriteMapper implements io.b.d.f_2 {
  private final RideOneServiceImpl service;
  private final UUID uuid;

  private CharacteristicWriteMapper(RideOneServiceImpl service, UUID uuid) {
    this.service = service;
    this.uuid = uuid;
  }

  @Override public Object a(Object cmd) throws Exception {
    // Unlike the read mapper, this routes through the retry variant for the same UUID.
    return service.writeAndVerifyRetry(uuid, (byte[]) cmd);
  }

  public static io.b.d.f_2 create(RideOneServiceImpl service,
      UUID uuid) {
    return new CharacteristicWriteMapper(service, uuid);
  }
}
