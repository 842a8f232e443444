package com.dorravio.rideone.device;

/**
 * Stateless singleton that logs each single-write error under LogUploadPresenter's tag; a
 * non-Throwable argument throws ClassCastException.
 */
final class ThrowableResultHandler implements io.b.d.e_2 {
    private static final ThrowableResultHandler INSTANCE =
            new ThrowableResultHandler();

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    private ThrowableResultHandler() {
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(LogUploadPresenter.TAG).a("writeSingle error" + ((Throwable) o).getMessage());
    }
}
