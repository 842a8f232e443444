package com.dorravio.rideone.device;

/**
 * Stateless error callback, so a single shared instance serves every subscription.
 */
final class ErrorConsumer2 implements io.b.d.e_2 {

  private static final ErrorConsumer2 INSTANCE = new ErrorConsumer2();

  private ErrorConsumer2() {
  }

  public static io.b.d.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object throwable) throws Exception {
    // Forwards the error to the view model's static handler; no instance state is involved.
    RideSensorViewModel.onIntegerError((Throwable) throwable);
  }
}
