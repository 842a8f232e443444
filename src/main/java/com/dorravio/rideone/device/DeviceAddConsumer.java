/*
 * Scan-chain consumer that casts each item to Device and calls BleScanPresenter.addDevice, which
 * drops ids that are already listed.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.Device;

final class DeviceAddConsumer implements io.b.d.e_2 {
    private final BleScanPresenter presenter;

    private DeviceAddConsumer(BleScanPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.e_2 create(BleScanPresenter presenter) {
        return new DeviceAddConsumer(presenter);
    }

    @Override
    public void a(Object o) {
        presenter.addDevice((Device) o);
    }
}
