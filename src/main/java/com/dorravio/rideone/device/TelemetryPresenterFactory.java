/*
 * Builds TelemetryPresenter instances from a repository provider and an integer-stream provider,
 * passing each new presenter with presenterProvider to a.a.d_2.a and returning that call's result.
 * b and provideTelemetryPresenter do identical work and keep no cache, so every call reads both
 * providers again and constructs a new presenter.
 */
package com.dorravio.rideone.device;

import io.b.i_2;

import com.dorravio.rideone.data.DeviceRepository;

public final class TelemetryPresenterFactory implements a.a.c_2 {
    private final a.b_2<TelemetryPresenter> presenterProvider;
    private final javax.a.a_2<DeviceRepository> repositoryProvider;
    private final javax.a.a_2<i_2<Integer>> intervalProvider;

    public TelemetryPresenterFactory(a.b_2<TelemetryPresenter> presenterProvider,
                     javax.a.a_2<DeviceRepository> repositoryProvider,
                     javax.a.a_2<i_2<Integer>> intervalProvider) {
        // These asserts run only when assertions are enabled; with them off a null provider is
        // kept and fails only on the first b call.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert intervalProvider != null;
        this.intervalProvider = intervalProvider;
    }

    public static a.a.c_2<TelemetryPresenter> create(a.b_2<TelemetryPresenter> presenterProvider,
                                               javax.a.a_2<DeviceRepository> repositoryProvider,
                                               javax.a.a_2<i_2<Integer>> intervalProvider) {
        return new TelemetryPresenterFactory(presenterProvider, repositoryProvider, intervalProvider);
    }

    @Override
    public Object b() {
        return a.a.d_2.a(presenterProvider, new TelemetryPresenter(repositoryProvider.b(), intervalProvider.b()));
    }

    public TelemetryPresenter provideTelemetryPresenter() {
        return a.a.d_2.a(presenterProvider, new TelemetryPresenter(repositoryProvider.b(), intervalProvider.b()));
    }
}
