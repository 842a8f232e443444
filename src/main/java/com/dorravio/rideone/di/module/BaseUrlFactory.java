/*
 * Supplies the REST base, which ConfigModule builds as the origin plus v1/, one path level below
 * the OAuth server URL.
 */
package com.dorravio.rideone.di.module;

import okhttp3.HttpUrl;

/**
 * Gives ConfigModule's REST API address.
 */
public final class BaseUrlFactory implements a.a.c_2<HttpUrl> {
    private final ConfigModule module;

    public BaseUrlFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public HttpUrl b() {
        return module.provideBaseUrl();
    }

    public static a.a.c_2<HttpUrl> create(ConfigModule module) {
        return new BaseUrlFactory(module);
    }
}
