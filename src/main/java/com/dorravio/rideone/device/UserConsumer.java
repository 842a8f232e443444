/*
 * Hands each User it receives to markAsOwner of the SplashViewModel given to create; it keeps no
 * other state.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.User;

final class UserConsumer implements io.b.d.e_2<User> {
  private final SplashViewModel viewModel;

  private UserConsumer(SplashViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void a(User item) throws Exception {
    viewModel.markAsOwner(item);
  }

  public static io.b.d.e_2<User> create(SplashViewModel viewModel) {
    return new UserConsumer(viewModel);
  }
}
