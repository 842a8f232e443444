/*
 * Builds DeviceViewModel3 instances from four injected providers: each get() takes a fresh value
 * from each provider via b(), constructs a new view model in the constructor's order (context,
 * device repository, realm, FirmwareService), and returns what a.a.d_2.a gives back for it
 * together with the get field.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.FirmwareService;

public final class DeviceViewModelProvider implements a.a.c_2<DeviceViewModel3> {
  private final a.b_2<DeviceViewModel3> get;

  private final javax.a.a_2<android.support.v4.b.n> contextProvider;

  private final javax.a.a_2<DeviceRepository> deviceRepositoryProvider;

  private final javax.a.a_2<io.realm.w> realmProvider;

  private final javax.a.a_2<FirmwareService> repositoryProvider;

  public DeviceViewModelProvider(
      a.b_2<DeviceViewModel3> get,
      javax.a.a_2<android.support.v4.b.n> contextProvider,
      javax.a.a_2<DeviceRepository> deviceRepositoryProvider,
      javax.a.a_2<io.realm.w> realmProvider,
      javax.a.a_2<FirmwareService> repositoryProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is stored and
    // fails with a NullPointerException on the first get().
    assert get != null;
    this.get = get;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Delegates to get(), so both entry points construct a new instance on every call.
   */
  @Override
  public DeviceViewModel3 b() {
    return get();
  }

  public DeviceViewModel3 get() {
    return a.a.d_2.a(
        get,
        new DeviceViewModel3(
            contextProvider.b(),
            deviceRepositoryProvider.b(),
            realmProvider.b(),
            repositoryProvider.b()));
  }

  public static a.a.c_2<DeviceViewModel3> create(
      a.b_2<DeviceViewModel3> get,
      javax.a.a_2<android.support.v4.b.n> contextProvider,
      javax.a.a_2<DeviceRepository> deviceRepositoryProvider,
      javax.a.a_2<io.realm.w> realmProvider,
      javax.a.a_2<FirmwareService> repositoryProvider) {
    return new DeviceViewModelProvider(get, contextProvider, deviceRepositoryProvider, realmProvider, repositoryProvider);
  }
}
