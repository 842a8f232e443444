/*
 * Forwards calibration-stream values: each one is cast to a byte array and passed to
 * onCalibrationNotify, which decodes the step code and status from it.
 */
package com.dorravio.rideone.device;

import io.b.d.e_2;

final class CalibrationNotifyConsumer implements e_2 {
    private final CalibrationViewModel viewModel;

    private CalibrationNotifyConsumer(CalibrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static e_2 create(CalibrationViewModel viewModel) {
        return new CalibrationNotifyConsumer(viewModel);
    }

    @Override
    public void a(Object value) throws Exception {
        this.viewModel.onCalibrationNotify((byte[])value);
    }
}
