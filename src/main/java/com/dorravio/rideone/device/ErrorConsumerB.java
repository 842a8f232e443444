/*
 * Casts the value passed to a() to Throwable and reports it through the held FirmwarePresenter's
 * onBatteryError; a value of another type throws ClassCastException.
 */
package com.dorravio.rideone.device;

final class ErrorConsumerB implements io.b.d.e_2 {

    private final FirmwarePresenter presenter;

    private ErrorConsumerB(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(FirmwarePresenter presenter) {
        return new ErrorConsumerB(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onBatteryError((Throwable) o);
    }
}
