/*
 * Casts the value given to a() to a byte array and forwards it to the held FirmwarePresenter's
 * onFirmwareVersion; create() makes a new instance per presenter.
 */
package com.dorravio.rideone.device;

final class BytesConsumerB implements io.b.d.e_2 {

    private final FirmwarePresenter presenter;

    private BytesConsumerB(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(FirmwarePresenter presenter) {
        return new BytesConsumerB(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onFirmwareVersion((byte[]) o);
    }
}
