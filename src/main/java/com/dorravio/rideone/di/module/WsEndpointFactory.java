/*
 * Has no providers: every b() call returns module.provideWsEndpoint() directly, so the value is
 * whatever ConfigModule gives, asked for again on each call.
 */
package com.dorravio.rideone.di.module;

/**
 * Gives ConfigModule's WAMP router address.
 */
public final class WsEndpointFactory implements a.a.c_2<String> {
    private final ConfigModule module;

    public WsEndpointFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public String b() {
        return module.provideWsEndpoint();
    }

    public static a.a.c_2<String> create(ConfigModule module) {
        return new WsEndpointFactory(module);
    }
}
