/*
 * Logs the message of a failed mode write under CalibrationViewModel's tag; writeMode uses the
 * shared instance, and a failure leaves the calibration status unchanged.
 */
package com.dorravio.rideone.device;

import io.b.d.e_2;

final class ModeWriteErrorConsumer implements e_2 {
    private static final ModeWriteErrorConsumer INSTANCE = new ModeWriteErrorConsumer();

    private ModeWriteErrorConsumer() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object value) throws Exception {
        g.a.a_2.a(CalibrationViewModel.TAG).a("writeSingle error" + ((Throwable)value).getMessage());
    }
}
