/*
 * Dagger members injector that fills an ActivityDetailActivity's fields from two providers: the
 * FragmentManager used by BaseFragmentActivity's fragment methods, set through a cast, and the
 * DeviceViewModel4 view-model. It is built directly or through the static create factory and
 * applied through injectMembers.
 */
package com.dorravio.rideone.activity;

import android.support.v4.app.FragmentManager;

import com.dorravio.rideone.device.DeviceViewModel4;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityDetailMembersInjector implements MembersInjector<ActivityDetailActivity> {
    private final Provider<FragmentManager> rootProvider;
    private final Provider<DeviceViewModel4> viewModelProvider;

    public ActivityDetailMembersInjector(Provider<FragmentManager> rootProvider,
                                                   Provider<DeviceViewModel4> viewModelProvider) {
        // These null checks are assert statements, so they only run when assertions are enabled.
        assert rootProvider != null;
        this.rootProvider = rootProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ActivityDetailActivity> create(
            Provider<FragmentManager> rootProvider,
            Provider<DeviceViewModel4> viewModelProvider) {
        return new ActivityDetailMembersInjector(rootProvider,  viewModelProvider);
    }

    @Override
    public void injectMembers(ActivityDetailActivity instance) {
        // A null target throws NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((BaseFragmentActivity)instance).fragmentManager = rootProvider.get();
        instance.viewModel = viewModelProvider.get();
    }

}
