/*
 * Casts each item to ActivitySummaryWrapper and passes it to onSummaryLoaded on its list view
 * model. Any exception thrown there propagates out of a, because a declares throws Exception.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.ActivitySummaryWrapper;

final class ListSummaryConsumer implements io.b.d.e_2 {
  private final ActivityListViewModel viewModel;

  private ListSummaryConsumer(ActivityListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static io.b.d.e_2 create(ActivityListViewModel viewModel) {
    return new ListSummaryConsumer(viewModel);
  }

  @Override
  public void a(Object obj) throws Exception {
    viewModel.onSummaryLoaded((ActivitySummaryWrapper) obj);
  }
}
