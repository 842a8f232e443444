/*
 * Error callback for AntPlusScreen's register and unregister writes; it logs "writeSingle error"
 * followed directly by the Throwable's message under AntPlusScreen.TAG.
 */
package com.dorravio.rideone.device;

final class WriteErrorHandler implements io.b.d.e_2 {
    private static final WriteErrorHandler INSTANCE = new WriteErrorHandler();

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    private WriteErrorHandler() {
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(AntPlusScreen.TAG)
                .a("writeSingle error" + ((Throwable) o).getMessage());
    }
}
