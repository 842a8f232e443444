/*
 * Dagger factory that builds a NearbySessionPresenter from six providers and then runs the members
 * injector on it. create() and the constructor only store the providers; no provider is read until
 * provide() or get() is called, and each such call builds a new presenter from whatever the
 * providers return at that moment.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.FirmwareService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbySessionPresenterFactory implements Factory {
  private final MembersInjector<NearbySessionPresenter> membersInjector;
  private final Provider<android.support.v4.b.m> fragmentManagerProvider;
  private final Provider<FirmwareService> dataStoreProvider;
  private final Provider<io.realm.w> realmProvider;
  private final Provider<DeviceRepository> sessionStoreProvider;
  private final Provider<c.t> clientProvider;
  private final Provider<com.google.a.f_2> gsonProvider;

  /**
   * Each assert checks its argument for null before it is stored, but Java asserts run only when
   * enabled with -ea, so with asserts off a null provider is stored and fails later in provide().
   */
  public NearbySessionPresenterFactory(
      MembersInjector<NearbySessionPresenter> membersInjector,
      Provider<android.support.v4.b.m> fragmentManagerProvider,
      Provider<FirmwareService> dataStoreProvider,
      Provider<io.realm.w> realmProvider,
      Provider<DeviceRepository> sessionStoreProvider,
      Provider<c.t> clientProvider,
      Provider<com.google.a.f_2> gsonProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static entry point that only wraps the constructor, so it carries the same argument order and
   * null rules.
   */
  public static Factory<NearbySessionPresenter> create(
      MembersInjector<NearbySessionPresenter> membersInjector,
      Provider<android.support.v4.b.m> fragmentManagerProvider,
      Provider<FirmwareService> dataStoreProvider,
      Provider<io.realm.w> realmProvider,
      Provider<DeviceRepository> sessionStoreProvider,
      Provider<c.t> clientProvider,
      Provider<com.google.a.f_2> gsonProvider) {
    return new NearbySessionPresenterFactory(
        membersInjector,
        fragmentManagerProvider,
        dataStoreProvider,
        realmProvider,
        sessionStoreProvider,
        clientProvider,
        gsonProvider);
  }

  /**
   * The provider values are passed in the exact order of the NearbySessionPresenter constructor's
   * parameters, so reordering fields or providers here must match that constructor; the new
   * instance is then given with membersInjector to a.a.d_2.a, whose result is returned.
   */
  public NearbySessionPresenter provide() {
    return a.a.d_2.a(
        membersInjector,
        new NearbySessionPresenter(
            fragmentManagerProvider.get(),
            dataStoreProvider.get(),
            realmProvider.get(),
            sessionStoreProvider.get(),
            clientProvider.get(),
            gsonProvider.get()));
  }

    /**
     * Satisfies the Provider contract by delegating to provide(), so every get() also produces a
     * new presenter.
     */
    @Override
    public Object get() {
        return provide();
    }
}
