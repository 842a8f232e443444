/*
 * Single shared error callback for the metric-power stream that casts its argument to Throwable
 * and passes "Error: " plus the message to g.a.a_2 under RideSensorViewModel.TAG.
 */
package com.dorravio.rideone.device;

final class ErrorDisplayer implements io.b.d.e_2 {
    private static final ErrorDisplayer INSTANCE = new ErrorDisplayer();

    private ErrorDisplayer() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object error) throws Exception {
        g.a.a_2.a(RideSensorViewModel.TAG).a("Error: " + ((Throwable) error).getMessage());
    }
}
