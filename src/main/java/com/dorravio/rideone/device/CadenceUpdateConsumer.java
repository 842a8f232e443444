package com.dorravio.rideone.device;

/**
 * Callback that forwards each Double emission to the presenter's pushTemperature, whatever the
 * class name suggests.
 */
final class CadenceUpdateConsumer implements io.b.d.e_2 {
    private final TelemetryPresenter stream;
    private CadenceUpdateConsumer(TelemetryPresenter presenter) {
        this.stream = presenter;
    }

    public static io.b.d.e_2 create(TelemetryPresenter presenter) {
        return new CadenceUpdateConsumer(presenter);
    }

    @Override
    public void a(Object value) throws Exception {
        this.stream.pushTemperature((Double) value);
    }
}
