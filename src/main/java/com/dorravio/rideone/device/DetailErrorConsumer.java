/*
 * Shared single instance that casts each item to Throwable and logs its message, prefixed with
 * "Error: ", under the detail view model's tag.
 */
package com.dorravio.rideone.device;

final class DetailErrorConsumer implements io.b.d.e_2 {
  private static final DetailErrorConsumer INSTANCE = new DetailErrorConsumer();

  private DetailErrorConsumer() {
  }

  public static io.b.d.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object obj) throws Exception {
    g.a.a_2.a(ActivityDetailViewModel.TAG).a("Error: " + ((Throwable) obj).getMessage());
  }
}
