/*
 * Positive-button handler of the unpair dialog built in DeviceViewModel3.onClickDevice; it keeps
 * the Device found when the dialog was built and, on click, passes it, the dialog and the button
 * index to unpairDevice.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;

import com.dorravio.rideone.data.model.Device;

final class DeviceUnpairListener implements DialogInterface.OnClickListener {
  private final DeviceViewModel3 viewModel;
  private final Device device;

  private DeviceUnpairListener(DeviceViewModel3 viewModel, Device device) {
    this.viewModel = viewModel;
    this.device = device;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    viewModel.unpairDevice(device, dialog, which);
  }

  public static DialogInterface.OnClickListener create(DeviceViewModel3 viewModel, Device device) {
    return new DeviceUnpairListener(viewModel, device);
  }
}
