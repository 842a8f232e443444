/*
 * Gives the firmware download base, which ConfigModule sets to the bare origin, the same value as
 * the OAuth server URL.
 */
package com.dorravio.rideone.di.module;

import okhttp3.HttpUrl;

/**
 * Gives ConfigModule's firmware download address.
 */
public final class DownloadUrlFactory implements a.a.c_2<HttpUrl> {
    private final ConfigModule module;

    public DownloadUrlFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public HttpUrl b() {
        return module.provideDownloadUrl();
    }

    public static a.a.c_2<HttpUrl> create(ConfigModule module) {
        return new DownloadUrlFactory(module);
    }
}
