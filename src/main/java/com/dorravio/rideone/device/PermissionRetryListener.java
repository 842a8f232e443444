/*
 * Click listener for the OK button shown when a permission result comes back empty; it calls
 * retryPermission on the held SplashViewModel, which runs loadAccounts to check GET_ACCOUNTS
 * again.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;

final class PermissionRetryListener implements DialogInterface.OnClickListener {

    private final SplashViewModel viewModel;

    private PermissionRetryListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static DialogInterface.OnClickListener create(SplashViewModel viewModel) {
        return new PermissionRetryListener(viewModel);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.retryPermission(dialog, which);
    }
}
