/*
 * Shared handler holding no state that passes each Throwable to the static
 * SplashViewModel.logOwnerError, so it needs no view model reference.
 */
package com.dorravio.rideone.device;

final class ThrowableHandler implements io.b.d.e_2<Throwable> {
  private static final ThrowableHandler INSTANCE = new ThrowableHandler();

  private ThrowableHandler() {
  }

  @Override public void a(Throwable throwable) throws Exception {
    SplashViewModel.logOwnerError(throwable);
  }

  public static io.b.d.e_2<Throwable> getInstance() {
    return INSTANCE;
  }
}
