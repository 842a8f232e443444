/*
 * Fills the three view model fields of an ActivityListFragment, each from its own provider field,
 * calling b() on each provider once per a() call. The parameter of a() is named presenter but
 * receives the fragment being filled.
 */
package com.dorravio.rideone.fragment;

import com.dorravio.rideone.device.ActivityListViewModel;
import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.device.LogUploadPresenter;

import a.b_2;
import javax.a.a_2;

public final class ActivityListFragmentInjector implements b_2<ActivityListFragment> {
  private final a_2<LogUploadPresenter> activityRepositoryProvider;
  private final a_2<ActivityListViewModel> statisticsProvider;
  private final a_2<DeviceViewModel2> sessionControllerProvider;

  public ActivityListFragmentInjector(
      a_2<LogUploadPresenter> activityRepositoryProvider,
      a_2<ActivityListViewModel> statisticsProvider,
      a_2<DeviceViewModel2> sessionControllerProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // as is.
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
    assert statisticsProvider != null;
    this.statisticsProvider = statisticsProvider;
    assert sessionControllerProvider != null;
    this.sessionControllerProvider = sessionControllerProvider;
  }

  public static b_2<ActivityListFragment> create(
      a_2<LogUploadPresenter> activityRepositoryProvider,
      a_2<ActivityListViewModel> statisticsProvider,
      a_2<DeviceViewModel2> sessionControllerProvider) {
    // Arguments go to the constructor in the same order: activity repository, statistics, session
    // controller.
    return new ActivityListFragmentInjector(activityRepositoryProvider, statisticsProvider, sessionControllerProvider);
  }

  @java.lang.Override public void a(ActivityListFragment presenter) {
    // A null target throws NullPointerException before any provider is asked for a value.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so if one provider's b() throws, the fields after it keep
    // their previous values.
    presenter.activityRepository = activityRepositoryProvider.b();
    presenter.statistics = statisticsProvider.b();
    presenter.sessionController = sessionControllerProvider.b();
  }
}
