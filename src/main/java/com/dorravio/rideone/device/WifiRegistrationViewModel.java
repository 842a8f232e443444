/*
 * Holds the SSID and password fields for the Wi-Fi registration dialog, on top of a
 * BaseDevicePresenter built from the given repository.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public class WifiRegistrationViewModel extends BaseDevicePresenter {
    public android.a.j<String> ssid = new android.a.j<>();
    public android.a.j<String> password = new android.a.j<>();

    public WifiRegistrationViewModel(DeviceRepository dataManager) {
        super(dataManager);
    }
}
