/*
 * Passes ConfigModule's log upload port through b().
 */
package com.dorravio.rideone.di.module;

/**
 * Gives ConfigModule's log upload port.
 */
public final class PortFactory implements a.a.c_2<Integer> {
    private final ConfigModule module;

    public PortFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public Integer b() {
        return module.providePort();
    }

    public static a.a.c_2<Integer> create(ConfigModule module) {
        return new PortFactory(module);
    }
}
