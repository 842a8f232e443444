package com.dorravio.rideone.device;

import android.os.Bundle;

/**
 * Hands every emitted Bundle to SplashViewModel's auth-bundle handler; holds no state of its own.
 */
final class BundleConsumer implements io.b.d.e_2<Bundle> {
  private final SplashViewModel viewModel;

  private BundleConsumer(SplashViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void a(Bundle bundle) {
    SplashViewModel.access$1600(viewModel, bundle);
  }

  public static io.b.d.e_2<Bundle> create(SplashViewModel viewModel) {
    return new BundleConsumer(viewModel);
  }
}
