/*
 * Factory that creates a new FirmwareDownloader on each provide() or b() call. It reads the
 * context, download API and DeviceInfo from their injected providers at that moment, so a provider
 * returning something different later affects only later instances.
 */
package com.dorravio.rideone.data.remote;

import android.content.Context;

import com.dorravio.rideone.data.DeviceInfo;

public final class FirmwareDownloaderProvider implements a.a.c_2<FirmwareDownloader> {
    private final javax.a.a_2<Context> contextProvider;

    private final javax.a.a_2<FirmwareDownloadApi> apiProvider;

    private final javax.a.a_2<DeviceInfo> deviceInfoProvider;

    public FirmwareDownloaderProvider(javax.a.a_2<Context> contextProvider, javax.a.a_2<FirmwareDownloadApi> apiProvider, javax.a.a_2<DeviceInfo> deviceInfoProvider) {

        // These null checks run only when assertions are enabled. Without them, a null provider is
        // stored and fails at the first provide() call.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static a.a.c_2<FirmwareDownloader> create(javax.a.a_2<Context> contextProvider, javax.a.a_2<FirmwareDownloadApi> apiProvider, javax.a.a_2<DeviceInfo> deviceInfoProvider) {
        return new FirmwareDownloaderProvider(contextProvider, apiProvider, deviceInfoProvider);
    }

    /**
     * Nothing is cached: every call asks all three providers again and returns a separate
     * downloader.
     */
    public FirmwareDownloader provide() {
        return new FirmwareDownloader(
            this.contextProvider.b(),
            this.apiProvider.b(),
            this.deviceInfoProvider.b());
    }

    @Override
    public FirmwareDownloader b() {
        return provide();
    }
}
