/*
 * A stateless callback that writes one log line under CalibrationViewModel's tag;
 * findSelectedDevice puts its single shared instance into the calibration notification chain.
 */
package com.dorravio.rideone.device;

import io.b.d.a_2;

final class CalibrationDisposeAction implements a_2 {
    private static final CalibrationDisposeAction INSTANCE = new CalibrationDisposeAction();

    private CalibrationDisposeAction() {
    }

    public static a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a() throws Exception {
        g.a.a_2.a(CalibrationViewModel.TAG).a("notifyCalibration on dispose");
    }
}
