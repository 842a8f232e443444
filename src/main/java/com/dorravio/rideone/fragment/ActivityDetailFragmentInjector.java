/*
 * Fills the presenter field of an ActivityDetailFragment with whatever presenterProvider's b()
 * returns, asking it again on every a() call.
 */
package com.dorravio.rideone.fragment;

import com.dorravio.rideone.device.ActivityDetailViewModel;

import a.b_2;
import javax.a.a_2;

public final class ActivityDetailFragmentInjector implements b_2<ActivityDetailFragment> {
  private final a_2<ActivityDetailViewModel> presenterProvider;

  public ActivityDetailFragmentInjector(a_2<ActivityDetailViewModel> presenterProvider) {
    // This is checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<ActivityDetailFragment> create(a_2<ActivityDetailViewModel> presenterProvider) {
    return new ActivityDetailFragmentInjector(presenterProvider);
  }

  @java.lang.Override public void a(ActivityDetailFragment activity) {
    // A null target throws before the provider is asked for anything.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.presenter = presenterProvider.b();
  }
}
