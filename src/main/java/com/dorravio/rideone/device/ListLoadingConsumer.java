/*
 * Casts each item to Boolean and passes it to setLoading on the list view model it was created
 * for; other types throw ClassCastException.
 */
package com.dorravio.rideone.device;

final class ListLoadingConsumer implements io.b.d.e_2 {
  private final ActivityListViewModel viewModel;

  private ListLoadingConsumer(ActivityListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static io.b.d.e_2 create(ActivityListViewModel viewModel) {
    return new ListLoadingConsumer(viewModel);
  }

  @Override
  public void a(Object obj) throws Exception {
    viewModel.setLoading((Boolean) obj);
  }
}
