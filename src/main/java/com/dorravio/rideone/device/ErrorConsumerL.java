/*
 * Casts the value passed to a() to Throwable and reports it through the held FirmwarePresenter's
 * onLatestFirmwareError; a value of another type throws ClassCastException.
 */
package com.dorravio.rideone.device;

final class ErrorConsumerL implements io.b.d.e_2 {

    private final FirmwarePresenter presenter;

    private ErrorConsumerL(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(FirmwarePresenter presenter) {
        return new ErrorConsumerL(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onLatestFirmwareError((Throwable) o);
    }
}
