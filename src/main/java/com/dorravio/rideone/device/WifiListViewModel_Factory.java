/*
 * Builds a WifiListViewModel on every get call from the activity and repository providers. It then
 * passes membersInjector and the new object to a.a.d_2.a and returns that call's result. b returns
 * the same as get, and create is a static shortcut for the constructor. Each view model made this
 * way runs configureResultList in its own constructor, so it starts with its own empty list.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public final class WifiListViewModel_Factory implements a.a.c_2 {
  private final a.b_2<WifiListViewModel> membersInjector;
  private final javax.a.a_2<android.support.v4.b.m> activityProvider;
  private final javax.a.a_2<DeviceRepository> dataManagerProvider;

  public WifiListViewModel_Factory(
      a.b_2<WifiListViewModel> membersInjector,
      javax.a.a_2<android.support.v4.b.m> activityProvider,
      javax.a.a_2<DeviceRepository> dataManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public WifiListViewModel get() {
    return a.a.d_2.a(
        membersInjector, new WifiListViewModel(activityProvider.b(), dataManagerProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }

  public static a.a.c_2<WifiListViewModel> create(
      a.b_2<WifiListViewModel> membersInjector,
      javax.a.a_2<android.support.v4.b.m> activityProvider,
      javax.a.a_2<DeviceRepository> dataManagerProvider) {
    return new WifiListViewModel_Factory(membersInjector, activityProvider, dataManagerProvider);
  }
}
