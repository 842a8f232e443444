/*
 * Gathers every server setting in one place: the HTTP URLs and the firmware and log settings all
 * derive from HOST and PORT, so changing either constant moves them together, while the WAMP
 * endpoint shares only HOST.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.DeviceInfo;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;

/**
 * The app's server settings: the REST API, OAuth, firmware download and log upload addresses are
 * the HTTP server on this machine (port: system property api.port, as the server reads it), the
 * telemetry router its WAMP endpoint, and the client key and secret the ones that server knows.
 */
@Module
public class ConfigModule {
    static final String HOST = "127.0.0.1";
    /**
     * Read once when the class loads; Integer.getInteger falls back to 8765 when api.port is unset
     * or not a number, and a later property change is not seen.
     */
    static final int PORT = Integer.getInteger("api.port", 8765);
    static final String ORIGIN = "http://" + HOST + ":" + PORT + "/";

    /**
     * Where the sensor fetches firmware: host, port (in batteryLevel), path prefix (in model) and
     * the battery level it must exceed (in duration).
     */
    @Provides
    DeviceInfo provideDownloadConfig() {
        // A new DeviceInfo per call, so one caller's changes do not reach others.
        final DeviceInfo result = new DeviceInfo();
        result.setName(HOST);
        result.setBatteryLevel(PORT);
        result.setModel("/firmware/");
        result.setDuration(20);
        return result;
    }

    /** Host the sensor uploads its logs to. */
    @Provides
    String provideHost() {
        return HOST;
    }

    /** Port the sensor uploads its logs to. */
    @Provides
    Integer providePort() {
        return PORT;
    }

    /** OAuth server: authorize page and token endpoint. */
    @Provides
    HttpUrl provideApiUrl() {
        return HttpUrl.get(ORIGIN);
    }

    /** Base of the firmware downloads. */
    @Provides
    HttpUrl provideDownloadUrl() {
        return HttpUrl.get(ORIGIN);
    }

    /** Base of the REST API. */
    @Provides
    HttpUrl provideBaseUrl() {
        return HttpUrl.get(ORIGIN + "v1/");
    }

    @Provides
    String provideAppKey() {
        return "rideone-app";
    }

    @Provides
    String provideAppSecret() {
        return "rideone-secret";
    }

    /** WAMP router for telemetry. */
    @Provides
    String provideWsEndpoint() {
        // Unlike PORT, wamp.port is read on each call, defaulting to 8766, so it may change
        // between calls.
        return "ws://" + HOST + ":" + Integer.getInteger("wamp.port", 8766) + "/ws";
    }
}
