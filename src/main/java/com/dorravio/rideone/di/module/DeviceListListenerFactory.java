/*
 * Supplies the injected fragment as a BaseDevicePresenter.ViewHost.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.device.BaseDevicePresenter;

/**
 * Gives FragmentModule's fragment as the presenters' view host.
 */
public final class DeviceListListenerFactory implements a.a.c_2<BaseDevicePresenter.ViewHost> {
    private final FragmentModule module;

    public DeviceListListenerFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public BaseDevicePresenter.ViewHost b() {
        return module.provideViewHost();
    }

    public static a.a.c_2<BaseDevicePresenter.ViewHost> create(FragmentModule module) {
        return new DeviceListListenerFactory(module);
    }
}
