package com.dorravio.rideone.fragment;

import com.dorravio.rideone.device.NearbySessionPresenter;

/**
 * Member injector for SessionListFragment. Each call to a() rejects a null fragment and then
 * stores presenterProvider.b() in the presenter field.
 */
public final class SessionListFragmentInjector implements a.b_2<SessionListFragment> {
  private final javax.a.a_2<NearbySessionPresenter> presenterProvider;

  public SessionListFragmentInjector(
    javax.a.a_2<NearbySessionPresenter> presenterProvider
  ) {
    // Checked only with assertions enabled. Without them a null provider fails inside a().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.b_2<SessionListFragment> create(
      javax.a.a_2<NearbySessionPresenter> presenterProvider) {    return new SessionListFragmentInjector(presenterProvider);
  }

  @Override
  public void a(SessionListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
