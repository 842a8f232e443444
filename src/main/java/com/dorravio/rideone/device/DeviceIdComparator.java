/*
 * Raw-typed singleton comparator that orders Device objects by compareTo on their ids, so "A1"
 * comes before "B2". BleScanPresenter sorts its list with it.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.Device;

import java.util.Comparator;

final class DeviceIdComparator implements Comparator {

    private static final DeviceIdComparator INSTANCE = new DeviceIdComparator();

    private DeviceIdComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o, Object t1) {
        return ((Device) o).realmGet$id().compareTo(((Device) t1).realmGet$id());
    }
}
