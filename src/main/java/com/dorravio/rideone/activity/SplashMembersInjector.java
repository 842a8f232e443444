/*
 * Dagger members injector for SplashActivity that sets three fields from their providers, in
 * order. These are the FragmentManager declared on BaseFragmentActivity, set through a cast, then
 * the AccountManager and then the SplashPresenter controller. The static create factory passes its
 * providers straight to the constructor.
 */
package com.dorravio.rideone.activity;

import android.accounts.AccountManager;
import android.support.v4.app.FragmentManager;

import com.dorravio.rideone.device.SplashPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashMembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<FragmentManager> rootProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<SplashPresenter> controllerProvider;

    public SplashMembersInjector(Provider<FragmentManager> rootProvider,
                                                  Provider<AccountManager> accountManagerProvider,
                                                  Provider<SplashPresenter> controllerProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider first
        // fails as a NullPointerException inside injectMembers.
        assert rootProvider != null;
        this.rootProvider = rootProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert controllerProvider!= null;
        this.controllerProvider = controllerProvider;
    }

    public static MembersInjector<SplashActivity> create(
            Provider<FragmentManager> rootProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<SplashPresenter> controllerProvider) {
        return new SplashMembersInjector(
                rootProvider,
                accountManagerProvider,
                controllerProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null activity is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((BaseFragmentActivity)instance).fragmentManager = rootProvider.get();
        instance.accountManager = accountManagerProvider.get();
        // The controller must be set before BaseFragmentActivity.onCreate calls bindViews, because
        // bindViews hands it to the layout binding.
        instance.controller = controllerProvider.get();
    }
}
