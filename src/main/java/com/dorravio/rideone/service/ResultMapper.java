/*
 * Maps each value, cast to `f.e_2`, through the static `RideOneServiceImpl.mapResult` and returns
 * that result.
 */
package com.dorravio.rideone.service;

final class ResultMapper implements io.b.d.f_2 {
  /**
   * Stateless, so one instance is reused everywhere.
   */
  private static final ResultMapper INSTANCE = new ResultMapper();

  private ResultMapper() {
  }

  @Override public Object a(Object value) throws Exception {
    return RideOneServiceImpl.mapResult((f.e_2) value);
  }

  public static io.b.d.f_2 getInstance() {
    return INSTANCE;
  }
}
