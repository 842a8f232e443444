/*
 * Receives the Boolean produced by SplashPresenter's check chain and forwards it to onCheckResult,
 * which opens MainActivity whatever the value.
 */
package com.dorravio.rideone.device;

import io.reactivex.functions.Consumer;

final class SplashNavigateConsumer implements Consumer {
  private final SplashPresenter splash;

  private SplashNavigateConsumer(SplashPresenter splash) {
    this.splash = splash;
  }

  public static Consumer of(SplashPresenter splash) {
    return new SplashNavigateConsumer(splash);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any item that is not a Boolean fails the cast with ClassCastException.
    splash.onCheckResult((java.lang.Boolean) o);
  }
}
