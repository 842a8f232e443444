/*
 * Dagger members injector for BleScanActivity. injectMembers sets the FragmentManager field
 * inherited from BaseFragmentActivity and then the BleScanPresenter view-model, each from its
 * provider. Instances come from the constructor or the static create factory.
 */
package com.dorravio.rideone.activity;

import android.support.v4.app.FragmentManager;

import com.dorravio.rideone.device.BleScanPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BleScanMembersInjector implements MembersInjector<BleScanActivity> {
    private final Provider<FragmentManager> rootProvider;
    private final Provider<BleScanPresenter> viewModelProvider;

    public BleScanMembersInjector(Provider<FragmentManager> rootProvider,
                                                   Provider<BleScanPresenter> viewModelProvider) {
        // The null checks use assert, so they only run when assertions are enabled.
        assert rootProvider != null;
        this.rootProvider = rootProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<BleScanActivity> create(
            Provider<FragmentManager> rootProvider,
            Provider<BleScanPresenter> viewModelProvider) {
        return new BleScanMembersInjector(rootProvider,  viewModelProvider);
    }

    @Override
    public void injectMembers(BleScanActivity instance) {
        // A null target throws NullPointerException before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((BaseFragmentActivity)instance).fragmentManager = rootProvider.get();
        instance.viewModel = viewModelProvider.get();
    }

}
