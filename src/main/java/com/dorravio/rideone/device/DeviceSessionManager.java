/*
 * Holds the activity and device repository given at construction, a disposable container created
 * with each instance, and a RideOneService that stays null until setService is called after
 * construction.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.service.RideOneService;

public class DeviceSessionManager {

    android.support.v4.b.n activity;

    DeviceRepository dataRepository;

    io.b.b.a_2 disposables = new io.b.b.a_2();

    RideOneService service;

    public DeviceSessionManager(android.support.v4.b.n activity, DeviceRepository dataRepository) {
        this.activity = activity;
        this.dataRepository = dataRepository;
    }

    public void setService(RideOneService service) {
        this.service = service;
    }
}
