/*
 * Forwards mode-stream values: each one is cast to a byte array and passed to onModeNotify, which
 * only acts while the status is START_CALIBRATION.
 */
package com.dorravio.rideone.device;

import io.b.d.e_2;

final class ModeNotifyConsumer implements e_2 {
    private final CalibrationViewModel viewModel;

    private ModeNotifyConsumer(CalibrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static e_2 create(CalibrationViewModel viewModel) {
        return new ModeNotifyConsumer(viewModel);
    }

    @Override
    public void a(Object value) throws Exception {
        this.viewModel.onModeNotify((byte[])value);
    }
}
