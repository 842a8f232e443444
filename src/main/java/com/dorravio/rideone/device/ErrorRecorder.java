package com.dorravio.rideone.device;

/**
 * Shared stateless error callback that hands every failure to TelemetryPresenter.recordError.
 */
final class ErrorRecorder implements io.b.d.e_2 {
    private static final ErrorRecorder INSTANCE = new ErrorRecorder();

    private ErrorRecorder() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object error) throws Exception {
        TelemetryPresenter.recordError((Throwable) error);
    }
}
