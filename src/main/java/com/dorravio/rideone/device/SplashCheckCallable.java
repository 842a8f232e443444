/*
 * Wraps SplashPresenter.canStart as a Callable so findSelectedDevice can use it as the source of
 * its check; call() returns canStart's boolean boxed as Boolean.
 */
package com.dorravio.rideone.device;

import java.util.concurrent.Callable;

final class SplashCheckCallable implements Callable {
  private final SplashPresenter splash;

  private SplashCheckCallable(SplashPresenter splash) {
    this.splash = splash;
  }

  public static Callable of(SplashPresenter splash) {
    return new SplashCheckCallable(splash);
  }

  @Override
  public Object call() {
    return splash.canStart();
  }
}
