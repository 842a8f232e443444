package com.dorravio.rideone.device;

/**
 * Stateless mapper; the shared instance holds nothing, so reuse across streams is allowed.
 */
final class BytesMapper implements io.b.d.f_2 {

    private static final BytesMapper INSTANCE = new BytesMapper();

    private BytesMapper() {
    }

    public static io.b.d.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) throws Exception {
        // Passes the bytes on as a one-item stream, as the presenter's firmware revision read does.
        return io.b.i_2.b(o);
    }
}
