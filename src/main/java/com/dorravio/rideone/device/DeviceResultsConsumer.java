/*
 * Forwards each selected-device result set, cast to io.realm.ag, to
 * BaseDevicePresenter.onDeviceResults, which stores a null device when the set is empty.
 */
package com.dorravio.rideone.device;

final class DeviceResultsConsumer implements io.b.d.e_2 {
    private final BaseDevicePresenter presenter;

    private DeviceResultsConsumer(BaseDevicePresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(BaseDevicePresenter presenter) {
        return new DeviceResultsConsumer(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.onDeviceResults((io.realm.ag) o);
    }
}
