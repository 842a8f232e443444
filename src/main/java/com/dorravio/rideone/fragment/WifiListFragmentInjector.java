/*
 * Sets the wifiList field of a WifiListFragment from wifiListProvider's b() on each a() call. A
 * null target throws NullPointerException first, and the constructor's assert checks the provider
 * only when assertions are enabled.
 */
package com.dorravio.rideone.fragment;

import com.dorravio.rideone.device.WifiListViewModel;

import a.b_2;
import javax.a.a_2;

public final class WifiListFragmentInjector implements b_2<WifiListFragment> {
  private final a_2<WifiListViewModel> wifiListProvider;

  public WifiListFragmentInjector(a_2<WifiListViewModel> wifiListProvider) {
    assert wifiListProvider != null;
    this.wifiListProvider = wifiListProvider;
  }

  public static b_2<WifiListFragment> create(a_2<WifiListViewModel> wifiListProvider) {
    return new WifiListFragmentInjector(wifiListProvider);
  }

  @java.lang.Override public void a(WifiListFragment activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.wifiList = wifiListProvider.b();
  }
}
