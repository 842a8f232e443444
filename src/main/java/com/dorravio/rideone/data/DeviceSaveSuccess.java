/*
 * Success callback for the realm write in DeviceRepository.writeDevice. When invoked, it first
 * passes the saved device to the emitter and then makes the emitter's no-argument call.
 */
package com.dorravio.rideone.data;

import com.dorravio.rideone.data.model.Device;

import io.b.j_2;
import io.realm.w;

final class DeviceSaveSuccess implements w.a_2.b_2 {
    private final j_2 emitter;
    private final Device device;

    private DeviceSaveSuccess(final j_2 e, final Device d) {
        super();
        emitter = e;
        device = d;
    }
    
    @Override
    public void a() {
        emitter.a(device);
        emitter.a();
    }

    public static w.a_2.b_2 create(j_2 e, Device d) {
        return new DeviceSaveSuccess(e, d);
    }
}
