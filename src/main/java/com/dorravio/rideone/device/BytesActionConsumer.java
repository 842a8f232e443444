package com.dorravio.rideone.device;

/**
 * Stateless consumer; the static hook takes only the bytes, so one instance is shared.
 */
final class BytesActionConsumer implements io.b.d.e_2 {

    private static final BytesActionConsumer INSTANCE = new BytesActionConsumer();

    private BytesActionConsumer() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        // The cast assumes byte[] items; anything else fails here.
        FirmwarePresenter.access$1600((byte[]) o);
    }
}
