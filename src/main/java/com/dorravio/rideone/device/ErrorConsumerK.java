/*
 * Casts the value passed to a() to Throwable and reports it through the held FirmwarePresenter's
 * onModeChangeError; a value of another type throws ClassCastException.
 */
package com.dorravio.rideone.device;

final class ErrorConsumerK implements io.b.d.e_2 {

    private final FirmwarePresenter presenter;

    private ErrorConsumerK(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(FirmwarePresenter presenter) {
        return new ErrorConsumerK(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onModeChangeError((Throwable) o);
    }
}
