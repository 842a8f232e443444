/*
 * Casts the value given to a() to a byte array and forwards it to the held FirmwarePresenter's
 * onWifiConnectedNotification; create() makes a new instance per presenter.
 */
package com.dorravio.rideone.device;

final class BytesConsumerK implements io.b.d.e_2 {

    private final FirmwarePresenter presenter;

    private BytesConsumerK(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(FirmwarePresenter presenter) {
        return new BytesConsumerK(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onWifiConnectedNotification((byte[]) o);
    }
}
