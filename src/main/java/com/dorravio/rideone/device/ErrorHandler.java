/*
 * Error callback for AntPlusScreen's scheduled mode lookup; it logs the Throwable's message under
 * AntPlusScreen.TAG and does nothing else.
 */
package com.dorravio.rideone.device;

final class ErrorHandler implements io.b.d.e_2 {
    private static final ErrorHandler INSTANCE = new ErrorHandler();

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    private ErrorHandler() {
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(AntPlusScreen.TAG)
                .a("Error: " + ((Throwable) o).getMessage());
    }
}
