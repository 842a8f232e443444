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
    // Logs the message under the view model's tag; no instance state is involved.
    g.a.a_2.a(RideSensorViewModel.TAG).a("Error: " + ((Throwable) throwable).getMessage());
  }
}
