/*
 * Factory that builds a new FirmwareService around whatever RideApi its provider returns, once per
 * provide() or b() call.
 */
package com.dorravio.rideone.data.remote;

public final class FirmwareServiceProvider implements a.a.c_2<FirmwareService> {
    private final javax.a.a_2<RideApi> apiProvider;

    public FirmwareServiceProvider(javax.a.a_2<RideApi> apiProvider) {

        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // provide() call.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static a.a.c_2<FirmwareService> create(javax.a.a_2<RideApi> apiProvider) {
        return new FirmwareServiceProvider(apiProvider);
    }

    public FirmwareService provide() {
        return new FirmwareService(
            this.apiProvider.b());
    }

    @Override
    public FirmwareService b() {
        return provide();
    }
}
