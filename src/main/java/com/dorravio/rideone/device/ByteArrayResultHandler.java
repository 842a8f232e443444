package com.dorravio.rideone.device;

/**
 * Stateless singleton that hands each byte array result to
 * LogUploadPresenter.lambda$onDataResponse$3; the cast fails on any other type.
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
        LogUploadPresenter.lambda$onDataResponse$3((byte[]) o);
    }
}
