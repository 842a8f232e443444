/*
 * The click handler for the failure snackbar's action, which setStatus attaches in
 * CALIBRATION_FAILED; each click calls onRetryClick, which subscribes the streams again and
 * restarts calibration.
 */
package com.dorravio.rideone.device;

import android.view.View;

final class RetryClickListener implements android.view.View.OnClickListener {
    private final CalibrationViewModel viewModel;

    private RetryClickListener(CalibrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static android.view.View.OnClickListener create(CalibrationViewModel viewModel) {
        return new RetryClickListener(viewModel);
    }

    @Override
    public void onClick(View view) {
        this.viewModel.onRetryClick(view);
    }
}
