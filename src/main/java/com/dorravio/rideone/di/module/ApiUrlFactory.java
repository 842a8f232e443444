/*
 * Hands out ConfigModule's OAuth server URL, which is the origin without the v1/ path.
 */
package com.dorravio.rideone.di.module;

import okhttp3.HttpUrl;

/**
 * Gives ConfigModule's OAuth server address.
 */
public final class ApiUrlFactory implements a.a.c_2<HttpUrl> {
    private final ConfigModule module;

    public ApiUrlFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public HttpUrl b() {
        return module.provideApiUrl();
    }

    public static a.a.c_2<HttpUrl> create(ConfigModule module) {
        return new ApiUrlFactory(module);
    }
}
