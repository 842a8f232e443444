/*
 * Dagger members injector for MainActivity that fills five fields, each from its own provider, in
 * a fixed order. The FragmentManager declared in BaseFragmentActivity is set first through a cast,
 * followed by dataRepository, localRepository, serviceController and permissionManager. The static
 * create factory forwards its providers to the constructor in that same order.
 */
package com.dorravio.rideone.activity;

import android.support.v4.app.FragmentManager;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.device.DeviceViewModel3;
import com.dorravio.rideone.device.SplashViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    /**
     * Supplies the FragmentManager that BaseFragmentActivity uses for every fragment transaction
     * and lookup.
     */
    private final Provider<FragmentManager> rootProvider;
    private final Provider<DeviceRepository> dataRepositoryProvider;
    private final Provider<RideApi> localRepositoryProvider;
    private final Provider<DeviceViewModel3> serviceControllerProvider;
    private final Provider<SplashViewModel> permissionManagerProvider;

    public MainActivityMembersInjector(Provider<FragmentManager> rootProvider,
                                       Provider<DeviceRepository> dataRepositoryProvider,
                                       Provider<RideApi> localRepositoryProvider,
                                       Provider<DeviceViewModel3> serviceControllerProvider,
                                       Provider<SplashViewModel> permissionManagerProvider) {
        // These asserts only run when assertions are enabled; without them, a null provider
        // surfaces later as a NullPointerException inside injectMembers.
        assert rootProvider != null;
        this.rootProvider = rootProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
        assert serviceControllerProvider!= null;
        this.serviceControllerProvider = serviceControllerProvider;
        assert permissionManagerProvider!= null;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<FragmentManager> rootProvider,
            Provider<DeviceRepository> dataRepositoryProvider,
            Provider<RideApi> localRepositoryProvider,
            Provider<DeviceViewModel3> serviceControllerProvider,
            Provider<SplashViewModel> permissionManagerProvider) {
        return new MainActivityMembersInjector(
                rootProvider,
                dataRepositoryProvider,
                localRepositoryProvider,
                serviceControllerProvider,
                permissionManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity throws NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((BaseFragmentActivity)instance).fragmentManager = rootProvider.get();
        // Each field receives whatever its provider's get returns at injection time. MainActivity
        // reads serviceController and permissionManager from bindViews onward, so injection must
        // finish before BaseFragmentActivity.onCreate calls bindViews.
        instance.dataRepository = dataRepositoryProvider.get();
        instance.localRepository = localRepositoryProvider.get();
        instance.serviceController = serviceControllerProvider.get();
        instance.permissionManager = permissionManagerProvider.get();
    }
}
