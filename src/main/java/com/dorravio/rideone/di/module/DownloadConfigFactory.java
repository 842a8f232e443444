/*
 * Passes through ConfigModule's firmware download settings.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.DeviceInfo;

/**
 * Gives ConfigModule's firmware download settings.
 */
public final class DownloadConfigFactory implements a.a.c_2<DeviceInfo> {
    private final ConfigModule module;

    public DownloadConfigFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public DeviceInfo b() {
        return module.provideDownloadConfig();
    }

    public static a.a.c_2<DeviceInfo> create(ConfigModule module) {
        return new DownloadConfigFactory(module);
    }
}
