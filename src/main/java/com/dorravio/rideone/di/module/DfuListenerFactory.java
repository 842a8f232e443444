/*
 * Supplies the injected fragment as a DeviceSettingsViewModel.Navigator.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.device.DeviceSettingsViewModel;

/**
 * Gives FragmentModule's fragment as the device settings navigator.
 */
public final class DfuListenerFactory implements a.a.c_2<DeviceSettingsViewModel.Navigator> {
    private final FragmentModule module;

    public DfuListenerFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public DeviceSettingsViewModel.Navigator b() {
        return module.provideNavigator();
    }

    public static a.a.c_2<DeviceSettingsViewModel.Navigator> create(FragmentModule module) {
        return new DfuListenerFactory(module);
    }
}
