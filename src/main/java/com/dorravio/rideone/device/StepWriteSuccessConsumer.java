/*
 * Logs each successful step write; joining a byte array to a string prints the array's default
 * identity text, not its bytes.
 */
package com.dorravio.rideone.device;

import io.b.d.e_2;

final class StepWriteSuccessConsumer implements e_2 {
    private static final StepWriteSuccessConsumer INSTANCE = new StepWriteSuccessConsumer();

    private StepWriteSuccessConsumer() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object value) throws Exception {
        g.a.a_2.a(CalibrationViewModel.TAG).a("writeSingle " + (byte[]) value);
    }
}
