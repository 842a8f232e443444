package com.dorravio.rideone.device;

/**
 * Callback that forwards each Double emission to the presenter's pushPressure, whatever the class
 * name suggests.
 */
final class DistanceUpdateConsumer implements io.b.d.e_2 {
    private final TelemetryPresenter stream;
    private DistanceUpdateConsumer(TelemetryPresenter presenter) {
        this.stream = presenter;
    }

    public static io.b.d.e_2 create(TelemetryPresenter presenter) {
        return new DistanceUpdateConsumer(presenter);
    }

    @Override
    public void a(Object value) throws Exception {
        this.stream.pushPressure((Double) value);
    }
}
