/*
 * Shared no-argument action whose `a` method calls the static
 * `RideOneServiceImpl.completeService`. It holds no state, so one instance is reused.
 */
package com.dorravio.rideone.service;

final class ServiceCompletionAction implements io.b.d.a_2 {
  private static final ServiceCompletionAction INSTANCE = new ServiceCompletionAction();

  private ServiceCompletionAction() {
  }

  @Override public void a() throws Exception {
    RideOneServiceImpl.completeService();
  }

  public static io.b.d.a_2 getInstance() {
    return INSTANCE;
  }
}
