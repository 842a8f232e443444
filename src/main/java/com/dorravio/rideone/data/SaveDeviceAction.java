/*
 * Deferred save for one chosen device. DeviceRepository.onDeviceChosen creates it, and each run of
 * its a method calls writeDevice with the emitter it receives. The write therefore happens per
 * run, not at creation, and any exception from writeDevice leaves a unchanged.
 */
package com.dorravio.rideone.data;

import com.dorravio.rideone.data.model.Device;

import io.b.j_2;
import io.b.k_2;

final class SaveDeviceAction implements k_2 {
    private final Device device;
    private final DeviceRepository repository;

    private SaveDeviceAction(
        final DeviceRepository r,
        final Device d) {
        super();
        repository = r;
        device = d;
    }

    @Override
    public void a(j_2 e) throws Exception {
        repository.writeDevice(device, e);
    }

    public static k_2 create(final DeviceRepository r, final Device d) {
        return new SaveDeviceAction(r, d);
    }
}
