/*
 * Click handler that forwards each click, with its view, to
 * DeviceViewModel2.requestEnableBluetooth; onDeviceChosen attaches it to the snackbar shown when
 * Bluetooth is off.
 */
package com.dorravio.rideone.device;

import android.view.View;


final class ConnectClickListener implements View.OnClickListener {
    private final DeviceViewModel2 viewModel;

    private ConnectClickListener(DeviceViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(DeviceViewModel2 viewModel) {
        return new ConnectClickListener(viewModel);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.requestEnableBluetooth(view);
    }
}
