package com.dorravio.rideone.device;

/**
 * Callback that forwards each Double emission to the presenter's pushHumidity, whatever the class
 * name suggests.
 */
final class SpeedUpdateConsumer implements io.b.d.e_2 {
    private final TelemetryPresenter stream;
    private SpeedUpdateConsumer(TelemetryPresenter itsBaseStream) {
        this.stream = itsBaseStream;
    }

    public static io.b.d.e_2 create(TelemetryPresenter presenter) {
        return new SpeedUpdateConsumer(presenter);
    }

    @Override
    public void a(Object value) throws Exception {
        this.stream.pushHumidity((Double) value);
    }
}
