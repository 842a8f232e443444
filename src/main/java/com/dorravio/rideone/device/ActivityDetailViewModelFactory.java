/*
 * Creates ActivityDetailViewModel instances from an injector and four held providers. newInstance
 * asks the fragment, store, repository and visibility providers for a value each time and passes
 * them to the view model constructor in that order. It then hands the new object, with injector,
 * to d_2.a and returns that result. create and b() are other ways in: create wraps the
 * constructor, and b() calls newInstance.
 */
package com.dorravio.rideone.device;

import a.a.c_2;
import a.a.d_2;
import a.b_2;
import android.support.v4.b.m;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.FirmwareService;

import io.b.i_2;

import javax.a.a_2;

public final class ActivityDetailViewModelFactory implements c_2 {
    private final b_2<ActivityDetailViewModel> injector;
    private final a_2<m> fragment;
    private final a_2<FirmwareService> store;
    private final a_2<DeviceRepository> repository;
    private final a_2<i_2<Boolean>> visibility;

    /**
     * These asserts run only when the JVM has assertions enabled. Without them a null provider is
     * stored and fails later with a NullPointerException inside newInstance.
     */
    public ActivityDetailViewModelFactory(b_2<ActivityDetailViewModel> injector, a_2<m> fragment, a_2<FirmwareService> store, a_2<DeviceRepository> repository, a_2<i_2<Boolean>> visibility) {
        assert injector != null;
        this.injector = injector;
        assert fragment != null;
        this.fragment = fragment;
        assert store != null;
        this.store = store;
        assert repository != null;
        this.repository = repository;
        assert visibility != null;
        this.visibility = visibility;
    }

    @Override
    public Object b() {
        return newInstance();
    }

    public static c_2<ActivityDetailViewModel> create(b_2<ActivityDetailViewModel> injector,
                                                      a_2<m> fragment,
                                                      a_2<FirmwareService> store,
                                                      a_2<DeviceRepository> repository,
                                                      a_2<i_2<Boolean>> visibility) {
        return new ActivityDetailViewModelFactory(injector, fragment, store, repository, visibility);
    }

    /**
     * Every call builds a new view model with fresh provider values, so two calls never share one
     * instance through this factory.
     */
    public ActivityDetailViewModel newInstance() {
        return d_2.a(injector, new ActivityDetailViewModel(fragment.b(), store.b(), repository.b(), visibility.b()));
    }
}
