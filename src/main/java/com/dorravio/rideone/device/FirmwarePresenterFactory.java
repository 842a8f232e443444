/*
 * Builds a new FirmwarePresenter on each provide() call by taking one value from each of five
 * providers and passing them to the presenter's constructor. The new presenter and membersInjector
 * then go to a.a.d_2.a, and that call's result is returned. b() only delegates to provide(). Field
 * names do not match the provided types; for example, prefsProvider supplies a FirmwareDownloader
 * and realmProvider a DeviceRepository, so go by the types.
 */
package com.dorravio.rideone.device;

public final class FirmwarePresenterFactory implements a.a.c_2 {

    private final a.b_2<FirmwarePresenter> membersInjector;

    private final javax.a.a_2<android.support.v4.b.m> contextProvider;

    private final javax.a.a_2<com.dorravio.rideone.data.remote.FirmwareService> apiProvider;

    private final javax.a.a_2<com.dorravio.rideone.data.remote.FirmwareDownloader> prefsProvider;

    private final javax.a.a_2<com.dorravio.rideone.data.DeviceRepository> realmProvider;

    private final javax.a.a_2<com.dorravio.rideone.data.DeviceInfo> settingsProvider;

    public FirmwarePresenterFactory(a.b_2<FirmwarePresenter> membersInjector,
                     javax.a.a_2<android.support.v4.b.m> contextProvider,
                     javax.a.a_2<com.dorravio.rideone.data.remote.FirmwareService> apiProvider,
                     javax.a.a_2<com.dorravio.rideone.data.remote.FirmwareDownloader> prefsProvider,
                     javax.a.a_2<com.dorravio.rideone.data.DeviceRepository> realmProvider,
                     javax.a.a_2<com.dorravio.rideone.data.DeviceInfo> settingsProvider) {
        // These null checks run only when the JVM has assertions enabled; with assertions off, a
        // null provider is stored and fails only once provide() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert realmProvider != null;
        this.realmProvider = realmProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static a.a.c_2<FirmwarePresenter> create(
            a.b_2<FirmwarePresenter> membersInjector,
            javax.a.a_2<android.support.v4.b.m> contextProvider,
            javax.a.a_2<com.dorravio.rideone.data.remote.FirmwareService> apiProvider,
            javax.a.a_2<com.dorravio.rideone.data.remote.FirmwareDownloader> prefsProvider,
            javax.a.a_2<com.dorravio.rideone.data.DeviceRepository> realmProvider,
            javax.a.a_2<com.dorravio.rideone.data.DeviceInfo> settingsProvider) {
        return new FirmwarePresenterFactory(
                membersInjector, contextProvider, apiProvider, prefsProvider, realmProvider, settingsProvider);
    }

    /**
     * Providers are read in constructor order: context, FirmwareService, FirmwareDownloader,
     * DeviceRepository, DeviceInfo. Any change to FirmwarePresenter's parameter order must be
     * matched here, because several parameters could otherwise be swapped unnoticed.
     */
    public FirmwarePresenter provide() {
        return a.a.d_2.a(
                membersInjector,
                new FirmwarePresenter(
                        contextProvider.b(),
                        apiProvider.b(),
                        prefsProvider.b(),
                        realmProvider.b(),
                        settingsProvider.b()));
    }

    /**
     * Each call builds a fresh presenter, so this factory keeps no single shared instance.
     */
    @Override
    public Object b() {
        return provide();
    }
}
