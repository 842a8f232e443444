/*
 * Forwards each item, cast to Boolean, to setMetric on the detail view model it was created for; a
 * non-Boolean item throws ClassCastException.
 */
package com.dorravio.rideone.device;

final class DetailLoadingConsumer implements io.b.d.e_2 {
  private final ActivityDetailViewModel viewModel;

  private DetailLoadingConsumer(ActivityDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static io.b.d.e_2 create(ActivityDetailViewModel viewModel) {
    return new DetailLoadingConsumer(viewModel);
  }

  @Override
  public void a(Object obj) throws Exception {
    viewModel.setMetric((Boolean) obj);
  }
}
