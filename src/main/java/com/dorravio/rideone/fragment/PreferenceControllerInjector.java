/*
 * Fills four fields of a SettingsFragment, whose names differ from the provider names: dataManager
 * from repositoryProvider, address from accountNameProvider, accountManager from
 * accountManagerProvider, and settings from sessionControllerProvider. Each a() call asks every
 * provider once, in that order.
 */
package com.dorravio.rideone.fragment;

import android.accounts.AccountManager;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.device.DeviceViewModel2;

import a.b_2;
import javax.a.a_2;

public final class PreferenceControllerInjector implements b_2<SettingsFragment> {
  private final a_2<DeviceRepository> repositoryProvider;
  private final a_2<String> accountNameProvider;
  private final a_2<AccountManager> accountManagerProvider;
  private final a_2<DeviceViewModel2> sessionControllerProvider;

  public PreferenceControllerInjector(
      a_2<DeviceRepository> repositoryProvider,
      a_2<String> accountNameProvider,
      a_2<AccountManager> accountManagerProvider, a_2<DeviceViewModel2> sessionControllerProvider) {
    // These asserts run only when assertions are enabled, so otherwise the constructor accepts
    // null providers.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert accountNameProvider != null;
    this.accountNameProvider = accountNameProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert sessionControllerProvider != null;
    this.sessionControllerProvider = sessionControllerProvider;
  }

  public static b_2<SettingsFragment> create(
      a_2<DeviceRepository> repositoryProvider,
      a_2<String> accountNameProvider,
      a_2<AccountManager> accountManagerProvider, a_2<DeviceViewModel2> sessionControllerProvider) {
    // create only forwards to the public constructor in the same argument order, so both ways
    // build the same kind of injector.
    return new PreferenceControllerInjector(repositoryProvider, accountNameProvider, accountManagerProvider, sessionControllerProvider);
  }

  @java.lang.Override public void a(SettingsFragment controller) {
    // A null controller throws before any provider is queried.
    if (controller == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one provider's b() throws, the fields assigned after it are left as they were.
    controller.dataManager = repositoryProvider.b();
    controller.address = accountNameProvider.b();
    controller.accountManager = accountManagerProvider.b();
    controller.settings = sessionControllerProvider.b();
  }
}
