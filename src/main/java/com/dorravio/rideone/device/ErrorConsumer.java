/*
 * Passes each Throwable to SplashViewModel.logError on the view model given to create; each
 * instance serves one view model.
 */
package com.dorravio.rideone.device;

final class ErrorConsumer implements io.b.d.e_2<Throwable> {
  private final SplashViewModel viewModel;

  private ErrorConsumer(SplashViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void a(Throwable throwable) {
    viewModel.logError(throwable);
  }

  public static io.b.d.e_2<Throwable> create(SplashViewModel viewModel) {
    return new ErrorConsumer(viewModel);
  }
}
