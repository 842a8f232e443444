package com.dorravio.rideone.device;

/**
 * Shared stateless error callback that logs every failure under the telemetry tag; a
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
        g.a.a_2.a(TelemetryPresenter.tag).a("notifier error:" + ((Throwable) error).getMessage());
    }
}
