package com.dorravio.rideone.fragment;

import com.dorravio.rideone.device.DeviceSettingsViewModel;

/**
 * Member injector for DeviceSettingFragment. Each call to a() rejects a null fragment and then
 * stores presenterProvider.b() in the fragment's presenter field.
 */
public final class DeviceSettingFragmentInjector implements a.b_2<DeviceSettingFragment> {
  private final javax.a.a_2<DeviceSettingsViewModel> presenterProvider;

  public DeviceSettingFragmentInjector(
    javax.a.a_2<DeviceSettingsViewModel> presenterProvider
  ) {
    // Checked only when assertions are enabled. Without them a null provider passes and fails
    // inside a() instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.b_2<DeviceSettingFragment> create(
      javax.a.a_2<DeviceSettingsViewModel> presenterProvider) {    return new DeviceSettingFragmentInjector(presenterProvider);
  }

  @Override
  public void a(DeviceSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
