/*
 * Binds one TelemetryPresenter to a callback that feeds luminance readings into it.
 */
package com.dorravio.rideone.device;

/**
 * Callback that forwards each Double emission to the presenter's pushLuminance.
 */
final class LuminanceUpdateConsumer implements io.b.d.e_2 {
    private final TelemetryPresenter stream;
    private LuminanceUpdateConsumer(TelemetryPresenter presenter) {
        this.stream = presenter;
    }

    public static io.b.d.e_2 create(TelemetryPresenter presenter) {
        return new LuminanceUpdateConsumer(presenter);
    }

    @Override
    public void a(Object value) throws Exception {
        // The cast requires a Double; any other type throws ClassCastException before
        // pushLuminance runs.
        this.stream.pushLuminance((Double) value);
    }
}
