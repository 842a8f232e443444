/*
 * Holds a fragment and a DeviceRepository supplied at construction, plus a RideOneService that
 * stays null until setService is called.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.service.RideOneService;

public class DeviceViewModel4 {
    io.b.b.a_2 disposables = new io.b.b.a_2();
    android.support.v4.b.n fragment;
    RideOneService service;

    DeviceRepository dataManager;

    public DeviceViewModel4(android.support.v4.b.n fragment,
                           DeviceRepository dataManager) {
        this.fragment = fragment;
        this.dataManager = dataManager;
    }

    /**
     * Can be called any time after construction; a later call replaces the earlier service.
     */
    public void setService(RideOneService service) {
        this.service = service;
    }
}
