/*
 * Casts each value passed to a() to Throwable and hands it to SplashViewModel.access$1700, which
 * logs "Error: " plus its message; one shared instance is used.
 */
package com.dorravio.rideone.device;

final class ErrorLogConsumer2 implements io.b.d.e_2 {

    private static final ErrorLogConsumer2 INSTANCE = new ErrorLogConsumer2();

    private ErrorLogConsumer2() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        SplashViewModel.access$1700((Throwable) o);
    }
}
