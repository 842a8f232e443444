package com.dorravio.rideone.device;

/**
 * Callback that forwards each Double emission to the presenter's pushLuminance, whatever the class
 * name suggests.
 */
final class PowerUpdateConsumer implements io.b.d.e_2 {
    private final TelemetryPresenter stream;
    private PowerUpdateConsumer(TelemetryPresenter presenter) {
        this.stream = presenter;
    }

    public static io.b.d.e_2 create(TelemetryPresenter presenter) {
        return new PowerUpdateConsumer(presenter);
    }

    @Override
    public void a(Object value) throws Exception {
        this.stream.pushLuminance((Double) value);
    }
}
