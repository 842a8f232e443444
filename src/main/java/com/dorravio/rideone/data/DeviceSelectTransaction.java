/*
 * Write step built by DeviceRepository.writeDevice for one chosen device, keeping that device so
 * the transaction body can mark and store it.
 */
package com.dorravio.rideone.data;

import com.dorravio.rideone.data.model.Device;

import io.realm.w;

final class DeviceSelectTransaction implements w.a_2 {
    private final Device device;

    private DeviceSelectTransaction(final Device d) {
        super();
        device = d;
    }

    // Deselects the previously selected device, then stores this one as paired and selected.
    @Override
    public void a(w r) {
        // The device this lookup finds is cleared before the new one is marked. If nothing is
        // selected, only the new device is written. If the chosen device is the one found, it is
        // cleared and then set again.
        Device selected = r.a(Device.class).a("selected", true).b();
        if (selected != null) {
            selected.realmSet$selected(false);
            r.a(selected);
        }

        device.realmSet$paired(true);
        device.realmSet$selected(true);
        r.b(device);

    }

    public static w.a_2 create(Device d) {
        return new DeviceSelectTransaction(d);
    }
}
