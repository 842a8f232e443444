/*
 * Click listener for the positive button of the denied-permission dialog; it calls openAppSettings
 * on the held SplashViewModel, which opens this app's details page in system settings.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;

final class OpenSettingsListener implements DialogInterface.OnClickListener {

    private final SplashViewModel viewModel;

    private OpenSettingsListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static DialogInterface.OnClickListener create(SplashViewModel viewModel) {
        return new OpenSettingsListener(viewModel);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.openAppSettings(dialog, which);
    }
}
