package com.dorravio.rideone.device;

/**
 * Shared stateless error callback that hands every failure to TelemetryPresenter.logError.
 */
final class ErrorLogger implements io.b.d.e_2 {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object error) throws Exception {
        TelemetryPresenter.logError((Throwable) error);
    }
}
