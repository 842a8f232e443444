package com.dorravio.rideone.device;

/**
 * Shared stateless error callback that passes every failure to TelemetryPresenter.reportError; a
 * non-Throwable argument fails the cast.
 */
final class ErrorReporter implements io.b.d.e_2 {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object error) throws Exception {
        TelemetryPresenter.reportError((Throwable) error);
    }
}
