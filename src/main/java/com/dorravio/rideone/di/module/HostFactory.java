/*
 * Passes ConfigModule's log upload host through b().
 */
package com.dorravio.rideone.di.module;

/**
 * Gives ConfigModule's log upload host.
 */
public final class HostFactory implements a.a.c_2<String> {
    private final ConfigModule module;

    public HostFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public String b() {
        return module.provideHost();
    }

    public static a.a.c_2<String> create(ConfigModule module) {
        return new HostFactory(module);
    }
}
