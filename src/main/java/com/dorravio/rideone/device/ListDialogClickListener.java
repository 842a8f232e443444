/*
 * Click handler for a list dialog of strings in SplashViewModel: it keeps the given list by
 * reference and passes it, the dialog and the clicked index to selectAccount.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;

import java.util.List;

final class ListDialogClickListener implements DialogInterface.OnClickListener {
  private final SplashViewModel viewModel;
  private final List<String> devices;

  private ListDialogClickListener(SplashViewModel viewModel, List<String> devices) {
    this.viewModel = viewModel;
    this.devices = devices;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    viewModel.selectAccount(devices, dialog, which);
  }

  public static DialogInterface.OnClickListener create(SplashViewModel viewModel,
      List<String> devices) {
    return new ListDialogClickListener(viewModel, devices);
  }
}
