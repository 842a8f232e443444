/*
 * Defers SplashViewModel.getAuthToken for one fixed account until call() runs, so whoever executes
 * the Callable decides when and on which thread the token lookup happens; any exception from
 * getAuthToken leaves through call().
 */
package com.dorravio.rideone.device;

import android.accounts.Account;
import android.os.Bundle;

import java.util.concurrent.Callable;

final class AccountCallable implements Callable<Bundle> {
  private final SplashViewModel viewModel;
  private final Account account;

  private AccountCallable(SplashViewModel viewModel, Account account) {
    this.viewModel = viewModel;
    this.account = account;
  }

  @Override public Bundle call() throws Exception {
    return viewModel.getAuthToken(account);
  }

  public static Callable<Bundle> create(SplashViewModel viewModel, Account account) {
    return new AccountCallable(viewModel, account);
  }
}
