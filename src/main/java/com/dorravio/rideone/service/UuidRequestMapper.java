/*
 * Holds one UUID and maps each value, cast to `com.f.a.x`, through the static
 * `RideOneServiceImpl.writeToUuid` with that UUID.
 */
package com.dorravio.rideone.service;

import java.util.UUID;

final class UuidRequestMapper implements io.b.d.f_2 {
  private final UUID uuid;

  private UuidRequestMapper(UUID uuid) {
    this.uuid = uuid;
  }

  @Override public Object a(Object connection) throws Exception {
    return RideOneServiceImpl.writeToUuid(uuid, (com.f.a.x) connection);
  }

  public static io.b.d.f_2 create(UUID uuid) {
    return new UuidRequestMapper(uuid);
  }
}
