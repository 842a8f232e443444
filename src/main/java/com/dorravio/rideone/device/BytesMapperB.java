package com.dorravio.rideone.device;

/**
 * Stateless mapper; one shared instance serves every stream.
 */
final class BytesMapperB implements io.b.d.f_2 {

    private static final BytesMapperB INSTANCE = new BytesMapperB();

    private BytesMapperB() {
    }

    public static io.b.d.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) throws Exception {
        // The static hook's result becomes the next stage's input.
        return FirmwarePresenter.access$2200((byte[]) o);
    }
}
