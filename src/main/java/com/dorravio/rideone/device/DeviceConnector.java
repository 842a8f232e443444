/*
 * Mapping step of the pairing chain. Each incoming Device goes to BleScanPresenter.connectDevice,
 * which releases the ride service before connecting, and that call's l_2 result is returned.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.Device;

final class DeviceConnector implements io.b.d.f_2 {
    private final BleScanPresenter presenter;

    private DeviceConnector(BleScanPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.b.d.f_2 create(BleScanPresenter presenter) {
        return new DeviceConnector(presenter);
    }

    @Override
    public Object a(Object o) throws Exception {
        return presenter.connectDevice((Device) o);
    }
}
