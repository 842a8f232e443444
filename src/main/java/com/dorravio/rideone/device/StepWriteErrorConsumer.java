/*
 * Logs the message of a failed step write under CalibrationViewModel's tag; writeCalibrationStep
 * uses the shared instance, and the calibration status stays unchanged.
 */
package com.dorravio.rideone.device;

import io.b.d.e_2;

final class StepWriteErrorConsumer implements e_2 {
    private static final StepWriteErrorConsumer INSTANCE = new StepWriteErrorConsumer();

    private StepWriteErrorConsumer() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object value) throws Exception {
        g.a.a_2.a(CalibrationViewModel.TAG).a("writeSingle error" + ((Throwable)value).getMessage());
    }
}
