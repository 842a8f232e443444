package com.dorravio.rideone.device;

/**
 * Stateless filter on byte arrays; the decision rests wholly in the presenter's static hook.
 */
final class BytesPredicate implements io.b.d.h_2 {

    private static final BytesPredicate INSTANCE = new BytesPredicate();

    private BytesPredicate() {
    }

    public static io.b.d.h_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object o) throws Exception {
        // Returning false drops the array from the stream without signalling an error.
        return FirmwarePresenter.access$1900((byte[]) o);
    }
}
