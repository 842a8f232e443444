/*
 * Provider-style factory that builds a new DeviceSettingsViewModel on every get or b call, pulling
 * the fragment, navigator and repository from its providers and passing the new instance, together
 * with the members injector, to a.a.d_2.a, whose result it returns.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public final class DeviceSettingsViewModelFactory implements a.a.c_2 {
   private final a.b_2<DeviceSettingsViewModel> membersInjector;
   private final javax.a.a_2<android.support.v4.b.m> fragmentProvider;
   private final javax.a.a_2<DeviceSettingsViewModel.Navigator> navigatorProvider;
   private final javax.a.a_2<DeviceRepository> dataRepositoryProvider;

   /**
    * Each assert rejects a null argument only when Java assertions are enabled.
    */
   public DeviceSettingsViewModelFactory(a.b_2<DeviceSettingsViewModel> membersInjector, javax.a.a_2<android.support.v4.b.m> fragmentProvider, javax.a.a_2<DeviceSettingsViewModel.Navigator> navigatorProvider, javax.a.a_2<DeviceRepository> dataRepositoryProvider) {
      assert membersInjector != null;
      this.membersInjector = membersInjector;
      assert fragmentProvider != null;
      this.fragmentProvider = fragmentProvider;
      assert navigatorProvider != null;
      this.navigatorProvider = navigatorProvider;
      assert dataRepositoryProvider != null;
      this.dataRepositoryProvider = dataRepositoryProvider;
   }

   public DeviceSettingsViewModel get() {
      // Construction runs before the members injector is involved, and the view model's
      // constructor already loads both string arrays through the fragment, so the fragment the
      // provider supplies must be usable at this moment.
      return a.a.d_2.a(this.membersInjector, new DeviceSettingsViewModel(this.fragmentProvider.b(), this.navigatorProvider.b(), this.dataRepositoryProvider.b()));
   }

   @Override
   public Object b() {
      return this.get();
   }

   public static a.a.c_2<DeviceSettingsViewModel> create(a.b_2<DeviceSettingsViewModel> membersInjector, javax.a.a_2<android.support.v4.b.m> fragmentProvider, javax.a.a_2<DeviceSettingsViewModel.Navigator> navigatorProvider, javax.a.a_2<DeviceRepository> dataRepositoryProvider) {
      return new com.dorravio.rideone.device.DeviceSettingsViewModelFactory(membersInjector, fragmentProvider, navigatorProvider, dataRepositoryProvider);
   }
}
