/*
 * Dagger factory that builds a SplashPresenter from an activity provider and a DeviceRepository
 * provider, then runs the members injector on it; each provide() or get() call builds a new
 * presenter.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory {
  private final MembersInjector<SplashPresenter> membersInjector;
  private final Provider<android.support.v4.b.n> activityProvider;
  private final Provider<DeviceRepository> dataStoreProvider;

  public SplashPresenterFactory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<android.support.v4.b.n> activityProvider,
      Provider<DeviceRepository> dataStoreProvider) {
    // These asserts only run when Java assertions are enabled with -ea; otherwise a null provider
    // is stored and fails in provide().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<android.support.v4.b.n> activityProvider,
      Provider<DeviceRepository> dataStoreProvider) {
    return new SplashPresenterFactory(membersInjector, activityProvider, dataStoreProvider);
  }

  public SplashPresenter provide() {
    // The activity comes first and the repository second, matching SplashPresenter's constructor;
    // the new instance goes to a.a.d_2.a along with membersInjector.
    return a.a.d_2.a(
        membersInjector, new SplashPresenter(activityProvider.get(), dataStoreProvider.get()));
  }

    @Override
    public Object get() {
        return provide();
    }
}
