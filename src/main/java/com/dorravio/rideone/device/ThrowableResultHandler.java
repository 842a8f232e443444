package com.dorravio.rideone.device;

/**
 * Stateless singleton that forwards each Throwable to LogUploadPresenter.lambda$onDataResponse$2;
 * a non-Throwable argument throws ClassCastException.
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
        LogUploadPresenter.lambda$onDataResponse$2((Throwable) o);
    }
}
