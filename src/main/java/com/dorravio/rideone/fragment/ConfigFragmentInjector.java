/*
 * Member injector for AntPlusListFragment. Each call to a() stores screenProvider.b() into the
 * fragment's antPlusList field.
 */
package com.dorravio.rideone.fragment;

import com.dorravio.rideone.device.AntPlusScreen;

public final class ConfigFragmentInjector implements a.b_2<AntPlusListFragment> {
  private final javax.a.a_2<AntPlusScreen> screenProvider;

  public ConfigFragmentInjector(
    javax.a.a_2<AntPlusScreen> screenProvider
  ) {
    // Checked only when assertions are enabled. A null provider otherwise fails later, on the
    // first a() call.
    assert screenProvider != null;
    this.screenProvider = screenProvider;
  }

  public static a.b_2<AntPlusListFragment> create(
      javax.a.a_2<AntPlusScreen> screenProvider) {    return new ConfigFragmentInjector(screenProvider);
  }

  @Override
  public void a(AntPlusListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance has already been rejected above, so this write is the only effect of a().
    instance.antPlusList = screenProvider.b();
  }
}
