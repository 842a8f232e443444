/*
 * Casts the value passed to a() to a byte array and forwards it to onFwModeNotified on the held
 * FirmwarePresenter; it keeps no state besides that presenter.
 */
package com.dorravio.rideone.device;

final class ConfigSaveConsumer implements io.b.d.e_2 {

    private final FirmwarePresenter presenter;

    private ConfigSaveConsumer(FirmwarePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(FirmwarePresenter presenter) {
        return new ConfigSaveConsumer(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onFwModeNotified((byte[]) o);
    }
}
