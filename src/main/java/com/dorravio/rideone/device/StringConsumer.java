/*
 * Casts the value passed to a() to String and hands it to the held FirmwarePresenter's
 * startNrfDfuZip; create() makes one instance per presenter.
 */
package com.dorravio.rideone.device;

final class StringConsumer implements io.b.d.e_2 {

    private final FirmwarePresenter presenter;

    private StringConsumer(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(FirmwarePresenter presenter) {
        return new StringConsumer(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.startNrfDfuZip((String) o);
    }
}
