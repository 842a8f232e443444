/*
 * Member injector for CalibrateFragment. It keeps a provider of CalibrationViewModel, and each
 * call to a() writes the provider's b() result into the fragment's presenter field.
 */
package com.dorravio.rideone.fragment;

import com.dorravio.rideone.device.CalibrationViewModel;

public final class CalibrateFragmentInjector implements a.b_2<CalibrateFragment> {
  private final javax.a.a_2<CalibrationViewModel> presenterProvider;

  public CalibrateFragmentInjector(
    javax.a.a_2<CalibrationViewModel> presenterProvider
  ) {
    // The assert checks only when assertions are enabled. Otherwise a null provider shows up later
    // as a NullPointerException inside a().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.b_2<CalibrateFragment> create(
      javax.a.a_2<CalibrationViewModel> presenterProvider) {    return new CalibrateFragmentInjector(presenterProvider);
  }

  @Override
  public void a(CalibrateFragment instance) {
    // Fails at once with a clear message rather than at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
