/*
 * Returns whatever the held FirmwarePresenter's checkModeChanged yields for the byte array passed
 * to a(), so that method decides the output type and any exception.
 */
package com.dorravio.rideone.device;

final class BytesMapperJ implements io.b.d.f_2 {

    private final FirmwarePresenter presenter;

    private BytesMapperJ(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.f_2 create(FirmwarePresenter presenter) {
        return new BytesMapperJ(presenter);
    }

    @Override
    public Object a(Object o) throws Exception {
        return presenter.checkModeChanged((byte[]) o);
    }
}
