/*
 * Snackbar action listener that calls BleScanPresenter.enableBluetooth, which opens the system
 * Bluetooth enable request with code 200 so the scan restarts on return.
 */
package com.dorravio.rideone.device;

import android.view.View;

final class EnableBluetoothClickListener implements View.OnClickListener {
    private final BleScanPresenter presenter;

    private EnableBluetoothClickListener(BleScanPresenter presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener create(BleScanPresenter presenter) {
        return new EnableBluetoothClickListener(presenter);
    }

    @Override
    public void onClick(View v) {
        presenter.enableBluetooth(v);
    }
}
