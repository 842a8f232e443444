/*
 * Casts the value passed to a() to a Device and forwards it to the held FirmwarePresenter's
 * onDeviceSelected; any exception thrown there propagates out of a().
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.Device;

final class DeviceSaveConsumer implements io.b.d.e_2 {

    private final FirmwarePresenter presenter;

    private DeviceSaveConsumer(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(FirmwarePresenter presenter) {
        return new DeviceSaveConsumer(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onDeviceSelected((Device) o);
    }
}
