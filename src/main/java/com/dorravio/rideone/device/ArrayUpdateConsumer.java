/*
 * Callback that casts each incoming value to double[] and forwards it to the wrapped
 * TelemetryPresenter's pushMagneto; a value of any other type fails the cast.
 */
package com.dorravio.rideone.device;

final class ArrayUpdateConsumer implements io.b.d.e_2 {
    private final TelemetryPresenter stream;
    private ArrayUpdateConsumer(TelemetryPresenter presenter) {
        this.stream = presenter;
    }

    public static io.b.d.e_2 create(TelemetryPresenter presenter) {
        return new ArrayUpdateConsumer(presenter);
    }

    @Override
    public void a(Object value) throws Exception {
        this.stream.pushMagneto((double[]) value);
    }
}
