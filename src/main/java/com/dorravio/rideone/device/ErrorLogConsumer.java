/*
 * Error callback for AntPlusScreen.listSessions; it logs "Error: " plus the Throwable's message
 * under AntPlusScreen.TAG, with no retry.
 */
package com.dorravio.rideone.device;

final class ErrorLogConsumer implements io.b.d.e_2 {
    private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    private ErrorLogConsumer() {
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(AntPlusScreen.TAG)
                .a("Error: " + ((Throwable) o).getMessage());
    }
}
