package com.dorravio.rideone.device;

/**
 * Stateless singleton that passes each byte array to LogUploadPresenter.lambda$onDataResponse$1;
 * other types fail the cast.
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
        LogUploadPresenter.lambda$onDataResponse$1((byte[]) o);
    }
}
