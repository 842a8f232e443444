/*
 * OK-button listener of the dialog shown when the permission result comes back empty. A click
 * calls BleScanPresenter.onRetryClick, which restarts the whole check-and-scan sequence in
 * isEditable.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;

final class RetryScanClickListener implements DialogInterface.OnClickListener {
    private final BleScanPresenter presenter;

    private RetryScanClickListener(BleScanPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(BleScanPresenter presenter) {
        return new RetryScanClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onRetryClick(dialog, which);
    }
}
