package com.dorravio.rideone.fragment;

import com.dorravio.rideone.device.FirmwarePresenter;

/**
 * Member injector for FirmwareFragment. Each a() call checks for a null fragment and then stores
 * presenterProvider.b() into the presenter field.
 */
public final class FirmwareFragmentInjector implements a.b_2<FirmwareFragment> {
  private final javax.a.a_2<FirmwarePresenter> presenterProvider;

  public FirmwareFragmentInjector(
    javax.a.a_2<FirmwarePresenter> presenterProvider
  ) {
    // Active only with assertions enabled. Otherwise a null provider fails later, inside a().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.b_2<FirmwareFragment> create(
      javax.a.a_2<FirmwarePresenter> presenterProvider) {    return new FirmwareFragmentInjector(presenterProvider);
  }

  @Override
  public void a(FirmwareFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
