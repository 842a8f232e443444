package com.dorravio.rideone.device;

/**
 * Stateless singleton that logs that the log upload request was sent, as LogUploadPresenter's
 * inline handler does.
 */
final class ByteArrayResultHandler implements io.b.d.e_2 {
    private static final ByteArrayResultHandler INSTANCE =
            new ByteArrayResultHandler();

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    private ByteArrayResultHandler() {
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(LogUploadPresenter.TAG).a("log upload request sent *multi*");
    }
}
