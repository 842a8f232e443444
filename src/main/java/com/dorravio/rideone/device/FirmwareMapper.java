package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.Firmware;

/**
 * Maps Firmware items through the presenter, so the result type is whatever buildWriteRequest returns.
 */
final class FirmwareMapper implements io.b.d.f_2 {

    private final FirmwarePresenter presenter;

    private FirmwareMapper(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.f_2 create(FirmwarePresenter presenter) {
        return new FirmwareMapper(presenter);
    }

    @Override
    public Object a(Object o) throws Exception {
        // A failure thrown by mapFirmware travels downstream as a stream error.
        return presenter.buildWriteRequest((Firmware) o);
    }
}
