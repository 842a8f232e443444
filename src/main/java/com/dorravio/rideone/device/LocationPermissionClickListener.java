/*
 * Snackbar action listener for scan error code 4. A click calls BleScanPresenter.requestLocation,
 * which runs the location settings check through the Play services client.
 */
package com.dorravio.rideone.device;

import android.view.View;

final class LocationPermissionClickListener implements View.OnClickListener {
    private final BleScanPresenter presenter;

    private LocationPermissionClickListener(BleScanPresenter presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener create(BleScanPresenter presenter) {
        return new LocationPermissionClickListener(presenter);
    }

    @Override
    public void onClick(View v) {
        presenter.requestLocation(v);
    }
}
