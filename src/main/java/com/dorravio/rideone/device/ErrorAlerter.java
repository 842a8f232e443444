package com.dorravio.rideone.device;

/**
 * Shared stateless error callback that hands every failure to TelemetryPresenter.alertError.
 */
final class ErrorAlerter implements io.b.d.e_2 {
    private static final ErrorAlerter INSTANCE = new ErrorAlerter();

    private ErrorAlerter() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object error) throws Exception {
        TelemetryPresenter.alertError((Throwable) error);
    }
}
