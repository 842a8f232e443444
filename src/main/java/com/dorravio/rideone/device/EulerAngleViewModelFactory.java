/*
 * Builds EulerAngleViewModel instances from a context provider and a repository provider, then
 * passes each new instance together with viewModelProvider to a.a.d_2.a and returns that call's
 * result. b and provideEulerAngleViewModel do the same work, and neither caches anything, so every
 * call reads both providers again and constructs a fresh model.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public final class EulerAngleViewModelFactory implements a.a.c_2 {
    private final a.b_2<EulerAngleViewModel> viewModelProvider;
    private final javax.a.a_2<android.support.v4.b.m> contextProvider;
    private final javax.a.a_2<DeviceRepository> repositoryProvider;

    public EulerAngleViewModelFactory(a.b_2<EulerAngleViewModel> viewModelProvider,
                                      javax.a.a_2<android.support.v4.b.m> contextProvider,
                                      javax.a.a_2<DeviceRepository> repositoryProvider) {
        // These asserts run only when assertions are enabled; with them off a null provider is
        // stored and fails only when b is first called.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static a.a.c_2<EulerAngleViewModel> create(a.b_2<EulerAngleViewModel> viewModelProvider,
                                                javax.a.a_2<android.support.v4.b.m> contextProvider,
                                                javax.a.a_2<DeviceRepository> repositoryProvider) {
        return new EulerAngleViewModelFactory(viewModelProvider, contextProvider, repositoryProvider);
    }

    @Override
    public Object b() {
        return a.a.d_2.a(
                viewModelProvider,
                new EulerAngleViewModel(
                        contextProvider.b(),
                        repositoryProvider.b()));
    }

    /**
     * Same construction as b, but typed as EulerAngleViewModel instead of Object.
     */
    public EulerAngleViewModel provideEulerAngleViewModel() {
        return a.a.d_2.a(
                viewModelProvider,
                new EulerAngleViewModel(
                        contextProvider.b(),
                        repositoryProvider.b()));
    }
}
