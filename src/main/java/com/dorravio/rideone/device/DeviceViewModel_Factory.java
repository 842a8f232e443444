/*
 * Builds a new DeviceViewModel4 on every get call, taking a fragment and a DeviceRepository from
 * the two providers passed to the constructor. b returns the same result as get, and create is a
 * static shortcut for the constructor.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public final class DeviceViewModel_Factory implements a.a.c_2 {
  private final javax.a.a_2<android.support.v4.b.n> fragmentProvider;
  private final javax.a.a_2<DeviceRepository> dataManagerProvider;

  public DeviceViewModel_Factory(
      javax.a.a_2<android.support.v4.b.n> fragmentProvider,
      javax.a.a_2<DeviceRepository> dataManagerProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, on the first get.
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public DeviceViewModel4 get() {
    return new DeviceViewModel4(fragmentProvider.b(), dataManagerProvider.b());
  }

  @Override
  public Object b() {
    return get();
  }

  public static a.a.c_2<DeviceViewModel4> create(
      javax.a.a_2<android.support.v4.b.n> fragmentProvider,
      javax.a.a_2<DeviceRepository> dataManagerProvider) {
    return new DeviceViewModel_Factory(fragmentProvider, dataManagerProvider);
  }
}
