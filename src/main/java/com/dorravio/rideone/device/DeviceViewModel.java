/*
 * Row model for one device. setDevice stores the Device and copies its paired flag, id and name
 * into observable fields, and onClick passes the stored device to the listener.
 */
package com.dorravio.rideone.device;

import android.view.View;

import com.dorravio.rideone.data.model.Device;

public class DeviceViewModel {
    public android.a.i paired = new android.a.i();
    public android.a.j<String> deviceId = new android.a.j<>();
    public android.a.j<String> deviceName = new android.a.j<>();

    private Device device;
    private DeviceClickListener clickListener;

    public interface DeviceClickListener {
        void onDeviceClicked(Device device);
    }

    public DeviceViewModel(DeviceClickListener listener) {
        clickListener = listener;
    }

    /**
     * Needs a non-null device. Its only caller is setDevice, which has just stored it.
     */
    private void bind() {
        paired.a(device.realmGet$paired());
        deviceId.a(device.realmGet$id());
        deviceName.a(device.realmGet$name());
    }

    /**
     * Before any setDevice call, the listener receives null.
     */
    public void onClick(View v) {
        clickListener.onDeviceClicked(device);
    }

    public void setDevice(Device item) {
        device = item;
        bind();
    }
}
