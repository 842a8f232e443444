/*
 * Maps each value, cast to `f.e_2`, through the static `RideOneServiceImpl.mapToken`. The single
 * instance is shared.
 */
package com.dorravio.rideone.service;

final class TokenMapper implements io.b.d.f_2 {
  private static final TokenMapper INSTANCE = new TokenMapper();

  private TokenMapper() {
  }

  @Override public Object a(Object value) throws Exception {
    return RideOneServiceImpl.mapToken((f.e_2) value);
  }

  public static io.b.d.f_2 getInstance() {
    return INSTANCE;
  }
}
