/*
 * Passes each incoming value, cast to `Throwable`, to the static `RideOneServiceImpl.logError`.
 */
package com.dorravio.rideone.service;

final class ErrorLoggingConsumer implements io.b.d.e_2 {
  /**
   * Holds no state, so this single instance is shared by all callers.
   */
  private static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();

  private ErrorLoggingConsumer() {
  }

  @Override public void a(Object value) throws Exception {
    RideOneServiceImpl.logError((Throwable) value);
  }

  public static io.b.d.e_2 getInstance() {
    return INSTANCE;
  }
}
