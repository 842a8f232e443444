/*
 * Shared single instance that casts each item to Throwable and logs "Error: " plus its message
 * under the list view model's tag.
 */
package com.dorravio.rideone.device;

final class ListErrorConsumer implements io.b.d.e_2 {
  private static final ListErrorConsumer INSTANCE = new ListErrorConsumer();

  private ListErrorConsumer() {
  }

  public static io.b.d.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object obj) throws Exception {
    g.a.a_2.a(ActivityListViewModel.TAG).a("Error: " + ((Throwable) obj).getMessage());
  }
}
