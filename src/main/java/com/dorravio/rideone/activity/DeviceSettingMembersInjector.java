/*
 * Dagger members injector for DeviceSettingActivity that fills two fields from providers. The
 * first is the FragmentManager declared in BaseFragmentActivity, reached through a cast, and the
 * second is the DeviceSessionManager view-model. It is built directly or through the static create
 * factory.
 */
package com.dorravio.rideone.activity;

import android.support.v4.app.FragmentManager;

import com.dorravio.rideone.device.DeviceSessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceSettingMembersInjector implements MembersInjector<DeviceSettingActivity> {
    private final Provider<FragmentManager> rootProvider;
    private final Provider<DeviceSessionManager> viewModelProvider;

    public DeviceSettingMembersInjector(Provider<FragmentManager> rootProvider,
                                  Provider<DeviceSessionManager> viewModelProvider) {
        // These checks are assert statements and only run when assertions are enabled.
        assert rootProvider != null;
        this.rootProvider = rootProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<DeviceSettingActivity> create(
            Provider<FragmentManager> rootProvider,
            Provider<DeviceSessionManager> viewModelProvider) {
        return new DeviceSettingMembersInjector(rootProvider,  viewModelProvider);
    }

    @Override
    public void injectMembers(DeviceSettingActivity instance) {
        // A null target is rejected with NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((BaseFragmentActivity)instance).fragmentManager = rootProvider.get();
        instance.viewModel = viewModelProvider.get();
    }

}
