/*
 * Each get() builds a new BleScanPresenter from the activity and repository providers, passes it
 * with membersInjector to a.a.d_2.a, and returns that result. b() and the static create reach the
 * same path through the a.a.c_2 interface.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public final class BleScanPresenter_Factory implements a.a.c_2 {
  private final a.b_2<BleScanPresenter> membersInjector;
  private final javax.a.a_2<android.support.v4.b.n> activityProvider;
  private final javax.a.a_2<DeviceRepository> dataSourceProvider;

  public BleScanPresenter_Factory(
      a.b_2<BleScanPresenter> membersInjector,
      javax.a.a_2<android.support.v4.b.n> activityProvider,
      javax.a.a_2<DeviceRepository> dataSourceProvider) {
    // These asserts check for null only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public BleScanPresenter get() {
    return a.a.d_2.a(
        membersInjector, new BleScanPresenter(activityProvider.b(), dataSourceProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }

  public static a.a.c_2<BleScanPresenter> create(
      a.b_2<BleScanPresenter> membersInjector,
      javax.a.a_2<android.support.v4.b.n> activityProvider,
      javax.a.a_2<DeviceRepository> dataSourceProvider) {
    return new BleScanPresenter_Factory(membersInjector, activityProvider, dataSourceProvider);
  }
}
