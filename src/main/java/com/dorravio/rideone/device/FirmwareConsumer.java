/*
 * Casts the value passed to a() to Firmware and forwards it to the held FirmwarePresenter's
 * onLatestFirmware; the presenter is fixed when create() builds the instance.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.Firmware;

final class FirmwareConsumer implements io.b.d.e_2 {

    private final FirmwarePresenter presenter;

    private FirmwareConsumer(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(FirmwarePresenter presenter) {
        return new FirmwareConsumer(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onLatestFirmware((Firmware) o);
    }
}
