/*
 * Error callback for AntPlusScreen.changeMode writes; it logs "writeSingle error" and the
 * Throwable's message under AntPlusScreen.TAG, and nothing is retried.
 */
package com.dorravio.rideone.device;

final class WriteSingleErrorLogger implements io.b.d.e_2 {
    private static final WriteSingleErrorLogger INSTANCE = new WriteSingleErrorLogger();

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    private WriteSingleErrorLogger() {
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(AntPlusScreen.TAG)
                .a("writeSingle error" + ((Throwable) o).getMessage());
    }
}
