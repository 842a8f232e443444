/*
 * Casts each item to Throwable and passes it to showError on the list view model it was created
 * for, which puts the message in emptyText.
 */
package com.dorravio.rideone.device;

final class ListThrowableConsumer implements io.b.d.e_2 {
  private final ActivityListViewModel viewModel;

  private ListThrowableConsumer(ActivityListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static io.b.d.e_2 create(ActivityListViewModel viewModel) {
    return new ListThrowableConsumer(viewModel);
  }

  @Override
  public void a(Object obj) throws Exception {
    viewModel.showError((Throwable) obj);
  }
}
