/*
 * Passes ConfigModule's fixed client key through b(), one module call per request.
 */
package com.dorravio.rideone.di.module;

/**
 * Gives ConfigModule's OAuth client key.
 */
public final class AppKeyFactory implements a.a.c_2<String> {
    private final ConfigModule module;

    public AppKeyFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public String b() {
        return module.provideAppKey();
    }

    public static a.a.c_2<String> create(ConfigModule module) {
        return new AppKeyFactory(module);
    }
}
