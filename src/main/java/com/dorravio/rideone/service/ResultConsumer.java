/*
 * Passes each incoming value, cast to `f.e_2`, to the static `RideOneServiceImpl.waitForResult`.
 */
package com.dorravio.rideone.service;

final class ResultConsumer implements io.b.d.e_2 {
  /**
   * Holds no state, so this single instance is shared.
   */
  private static final ResultConsumer INSTANCE = new ResultConsumer();

  private ResultConsumer() {
  }

  @Override public void a(Object value) throws Exception {
    RideOneServiceImpl.waitForResult((f.e_2) value);
  }

  public static io.b.d.e_2 getInstance() {
    return INSTANCE;
  }
}
