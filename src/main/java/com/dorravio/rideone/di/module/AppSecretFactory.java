/*
 * Passes ConfigModule's fixed client secret through b(), calling the module each time.
 */
package com.dorravio.rideone.di.module;

/**
 * Gives ConfigModule's OAuth client secret.
 */
public final class AppSecretFactory implements a.a.c_2<String> {
    private final ConfigModule module;

    public AppSecretFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public String b() {
        return module.provideAppSecret();
    }

    public static a.a.c_2<String> create(ConfigModule module) {
        return new AppSecretFactory(module);
    }
}
