/*
 * A stateless callback that logs one line under CalibrationViewModel's tag; isEditable puts its
 * shared instance into the mode notification chain.
 */
package com.dorravio.rideone.device;

import io.b.d.a_2;

final class ModeDisposeAction implements a_2 {
    private static final ModeDisposeAction INSTANCE = new ModeDisposeAction();

    private ModeDisposeAction() {
    }

    public static a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a() throws Exception {
        g.a.a_2.a(CalibrationViewModel.TAG).a("notifyMode on dispose");
    }
}
