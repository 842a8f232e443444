package com.dorravio.rideone.device;

/**
 * Stateless singleton that logs each single-write result under LogUploadPresenter's tag, as its
 * inline handler does.
 */
final class ByteArrayAckHandler implements io.b.d.e_2 {
    private static final ByteArrayAckHandler INSTANCE = new ByteArrayAckHandler();

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    private ByteArrayAckHandler() {
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(LogUploadPresenter.TAG).a("writeSingle " + o);
    }
}
