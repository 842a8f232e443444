package com.dorravio.rideone.device;

/**
 * Stateless consumer that logs a single-write result as the presenter does; one instance is shared.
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
        g.a.a_2.a(FirmwarePresenter.TAG).a("writeSingle " + o);
    }
}
