/*
 * Click listener for the account picker's positive button; it passes the dialog and button index
 * to onAddAccountClick on the held SplashViewModel, which starts the account manager's add-account
 * flow.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;

final class AddAccountClickListener implements DialogInterface.OnClickListener {

    private final SplashViewModel viewModel;

    private AddAccountClickListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static DialogInterface.OnClickListener create(SplashViewModel viewModel) {
        return new AddAccountClickListener(viewModel);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.onAddAccountClick(dialog, which);
    }
}
