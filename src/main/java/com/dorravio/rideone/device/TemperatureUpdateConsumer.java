/*
 * Binds one TelemetryPresenter to a callback that feeds temperature readings into it.
 */
package com.dorravio.rideone.device;

/**
 * Callback that forwards each Double emission to the presenter's pushTemperature.
 */
final class TemperatureUpdateConsumer implements io.b.d.e_2 {
    private final TelemetryPresenter stream;
    private TemperatureUpdateConsumer(TelemetryPresenter presenter) {
        this.stream = presenter;
    }

    public static io.b.d.e_2 create(TelemetryPresenter presenter) {
        return new TemperatureUpdateConsumer(presenter);
    }

    @Override
    public void a(Object value) throws Exception {
        // The cast requires a Double; any other type throws ClassCastException before
        // pushTemperature runs.
        this.stream.pushTemperature((Double) value);
    }
}
