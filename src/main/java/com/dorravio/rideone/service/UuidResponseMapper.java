/*
 * Holds one UUID and maps each value, cast to `com.f.a.x`, through the static
 * `RideOneServiceImpl.getResponse` with that UUID.
 */
package com.dorravio.rideone.service;

import java.util.UUID;

final class UuidResponseMapper implements io.b.d.f_2 {
  private final UUID uuid;

  private UuidResponseMapper(UUID uuid) {
    this.uuid = uuid;
  }

  @Override public Object a(Object value) throws Exception {
    return RideOneServiceImpl.getResponse(uuid, (com.f.a.x) value);
  }

  public static io.b.d.f_2 create(UUID uuid) {
    return new UuidResponseMapper(uuid);
  }
}
