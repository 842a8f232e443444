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
        // Whatever the static hook returns becomes the next stage's input.
        return FirmwarePresenter.access$1800((byte[]) o);
    }
}
