/*
 * Passes each incoming value, cast to `Throwable`, to the static `RideOneServiceImpl.ignoreError`.
 */
package com.dorravio.rideone.service;

final class ErrorSinkConsumer implements io.b.d.e_2 {
  /**
   * Stateless, so the one instance is reused by every caller.
   */
  private static final ErrorSinkConsumer INSTANCE = new ErrorSinkConsumer();

  private ErrorSinkConsumer() {
  }

  @Override public void a(Object value) throws Exception {
    RideOneServiceImpl.ignoreError((Throwable) value);
  }

  public static io.b.d.e_2 getInstance() {
    return INSTANCE;
  }
}
