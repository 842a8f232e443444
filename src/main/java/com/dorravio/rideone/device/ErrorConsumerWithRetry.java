package com.dorravio.rideone.device;

/**
 * Stateless error callback shared as a single instance; it logs the sensor view model's errors.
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
    g.a.a_2.a(RideSensorViewModel.TAG).a("Error: " + ((Throwable) throwable).getMessage());
  }
}
