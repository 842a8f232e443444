package com.dorravio.rideone.device;

/**
 * Shared stateless error callback that hands every failure to TelemetryPresenter.notifyError.
 */
final class ErrorNotifier implements io.b.d.e_2 {

    private static final ErrorNotifier INSTANCE = new ErrorNotifier();

    private ErrorNotifier() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object error) throws Exception {
        TelemetryPresenter.notifyError((Throwable) error);
    }
}
