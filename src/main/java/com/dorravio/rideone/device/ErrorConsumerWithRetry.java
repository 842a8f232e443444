package com.dorravio.rideone.device;

/**
 * Stateless error callback shared as a single instance; it forwards to the humidity error handler.
 */
final class ErrorConsumerWithRetry implements io.b.d.e_2 {

  private static final ErrorConsumerWithRetry INSTANCE = new ErrorConsumerWithRetry();

  private ErrorConsumerWithRetry() {
  }

  public static io.b.d.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object throwable) throws Exception {
    // Static call, so this instance holds no reference to any view model.
    RideSensorViewModel.onHumidError((Throwable) throwable);
  }
}
