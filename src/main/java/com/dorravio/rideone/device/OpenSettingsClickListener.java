/*
 * Dialog button listener used after a location permission denial. It passes the dialog and button
 * index to BleScanPresenter.openAppSettings, which opens this app's system details screen.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;

final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    private final BleScanPresenter presenter;

    private OpenSettingsClickListener(BleScanPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(BleScanPresenter presenter) {
        return new OpenSettingsClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.openAppSettings(dialog, which);
    }
}
