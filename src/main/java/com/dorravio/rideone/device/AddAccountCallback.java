/*
 * Account manager callback for the add-account request; it hands the finished future to the held
 * SplashViewModel's onAuthTokenResult, which saves the token from the result Bundle or logs any
 * exception from reading it.
 */
package com.dorravio.rideone.device;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

final class AddAccountCallback implements AccountManagerCallback {

    private final SplashViewModel viewModel;

    private AddAccountCallback(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static AccountManagerCallback create(SplashViewModel viewModel) {
        return new AddAccountCallback(viewModel);
    }

    @Override
    public void run(AccountManagerFuture future) {
        viewModel.onAuthTokenResult(future);
    }
}
