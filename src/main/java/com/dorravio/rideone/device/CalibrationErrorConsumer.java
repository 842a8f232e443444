/*
 * Forwards calibration-stream errors: each value it receives is cast to Throwable and passed to
 * the view model's onCalibrationError, which marks the run failed.
 */
package com.dorravio.rideone.device;

import io.b.d.e_2;

final class CalibrationErrorConsumer implements e_2 {
    private final CalibrationViewModel viewModel;

    private CalibrationErrorConsumer(CalibrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static e_2 create(CalibrationViewModel viewModel) {
        return new CalibrationErrorConsumer(viewModel);
    }

    @Override
    public void a(Object value) throws Exception {
        this.viewModel.onCalibrationError((Throwable)value);
    }
}
