/*
 * Applies the mode check inside the mode stream: each value is cast to a byte array and the result
 * of checkModeChange is returned as the mapped value.
 */
package com.dorravio.rideone.device;

import io.b.d.f_2;

final class ModeCheckMapper implements f_2 {
    private final CalibrationViewModel viewModel;

    private ModeCheckMapper(CalibrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static f_2 create(CalibrationViewModel viewModel) {
        return new ModeCheckMapper(viewModel);
    }

    @Override
    public Object a(Object value) throws Exception {
        return this.viewModel.checkModeChange((byte[])value);
    }
}
