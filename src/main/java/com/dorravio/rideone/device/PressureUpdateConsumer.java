/*
 * Binds one TelemetryPresenter to a callback that feeds pressure readings into it.
 */
package com.dorravio.rideone.device;

/**
 * Callback that forwards each Double emission to the presenter's pushPressure.
 */
final class PressureUpdateConsumer implements io.b.d.e_2 {
    private final TelemetryPresenter stream;
    private PressureUpdateConsumer(TelemetryPresenter presenter) {
        this.stream = presenter;
    }

    public static io.b.d.e_2 create(TelemetryPresenter presenter) {
        return new PressureUpdateConsumer(presenter);
    }

    @Override
    public void a(Object value) throws Exception {
        // The cast requires a Double; any other type throws ClassCastException before pushPressure
        // runs.
        this.stream.pushPressure((Double) value);
    }
}
