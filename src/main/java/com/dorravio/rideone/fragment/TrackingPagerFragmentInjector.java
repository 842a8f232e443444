/*
 * Fills pager and sessionController on a TrackingPagerFragment from two provider fields, asking
 * each once per a() call. The a() parameter is named presenter but is the fragment itself.
 */
package com.dorravio.rideone.fragment;

import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.device.SessionPagerViewModel;

import a.b_2;
import javax.a.a_2;

public final class TrackingPagerFragmentInjector implements b_2<TrackingPagerFragment> {
  private final a_2<SessionPagerViewModel> pagerProvider;
  private final a_2<DeviceViewModel2> sessionControllerProvider;

  public TrackingPagerFragmentInjector(
      a_2<SessionPagerViewModel> pagerProvider, a_2<DeviceViewModel2> sessionControllerProvider) {
    // These asserts are checked only when assertions are enabled.
    assert pagerProvider != null;
    this.pagerProvider = pagerProvider;
    assert sessionControllerProvider != null;
    this.sessionControllerProvider = sessionControllerProvider;
  }

  public static b_2<TrackingPagerFragment> create(
      a_2<SessionPagerViewModel> pagerProvider,
      a_2<DeviceViewModel2> sessionControllerProvider) {
    return new TrackingPagerFragmentInjector(pagerProvider, sessionControllerProvider);
  }

  @java.lang.Override public void a(TrackingPagerFragment presenter) {
    // A null target throws before either provider is queried. If pagerProvider's b() throws,
    // sessionController is left unchanged.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    presenter.pager = pagerProvider.b();
    presenter.sessionController = sessionControllerProvider.b();
  }
}
