package com.dorravio.rideone.device;

import io.b.d.e_2;

/**
 * Sends mode-stream errors, including the timeout and unexpected mode changes, to onModeError.
 */
final class ModeErrorConsumer implements e_2 {
    private final CalibrationViewModel viewModel;

    private ModeErrorConsumer(CalibrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static e_2 create(CalibrationViewModel viewModel) {
        return new ModeErrorConsumer(viewModel);
    }

    @Override
    public void a(Object value) throws Exception {
        this.viewModel.onModeError((Throwable)value);
    }
}
