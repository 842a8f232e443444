/*
 * Binds one TelemetryPresenter to a callback that delivers humidity readings into it.
 */
package com.dorravio.rideone.device;

/**
 * Callback that forwards each Double emission to the presenter's pushHumidity.
 */
final class HumidityUpdateConsumer implements io.b.d.e_2 {
    private final TelemetryPresenter stream;
    private HumidityUpdateConsumer(TelemetryPresenter itsBaseStream) {
        this.stream = itsBaseStream;
    }

    public static io.b.d.e_2 create(TelemetryPresenter presenter) {
        return new HumidityUpdateConsumer(presenter);
    }

    @Override
    public void a(Object value) throws Exception {
        // The value must be a Double; any other type throws ClassCastException before the
        // presenter sees it.
        this.stream.pushHumidity((Double) value);
    }
}
