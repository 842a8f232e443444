/*
 * Carries one fragment per fragment graph and returns it either as-is or cast to an interface its
 * presenters use.
 */
package com.dorravio.rideone.di.module;

import android.support.v4.b.m;

import com.dorravio.rideone.device.BaseDevicePresenter;
import com.dorravio.rideone.device.DeviceSettingsViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the fragment being injected and hands it to the fragment graph, also in the roles its
 * presenters call back on; a role is asked for only by the fragments that play it.
 */
@Module
public class FragmentModule {
    private final m fragment;

    public FragmentModule(m fragment) {
        this.fragment = fragment;
    }

    @Provides
    m getFragment() {
        return fragment;
    }

    /**
     * The cast is done per request, not at construction, so a fragment need only implement the
     * roles it is asked for; any other request throws ClassCastException.
     */
    @Provides
    BaseDevicePresenter.ViewHost provideViewHost() {
        return (BaseDevicePresenter.ViewHost) fragment;
    }

    @Provides
    DeviceSettingsViewModel.Navigator provideNavigator() {
        return (DeviceSettingsViewModel.Navigator) fragment;
    }
}
