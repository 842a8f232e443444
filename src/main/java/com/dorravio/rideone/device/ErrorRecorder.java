package com.dorravio.rideone.device;

/**
 * Shared stateless error callback that logs every failure under the telemetry tag.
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
        g.a.a_2.a(TelemetryPresenter.tag).a("notifier error:" + ((Throwable) error).getMessage());
    }
}
