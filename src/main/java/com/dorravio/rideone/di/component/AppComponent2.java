/*
 * Declares one inject overload per screen fragment, each handing that fragment its dependencies,
 * and a Factory that assembles the MainComponent implementation from an application-wide
 * AppComponent plus a FragmentModule built around the given fragment, so every fragment gets a
 * graph of its own.
 */
package com.dorravio.rideone.di.component;

import com.dorravio.rideone.di.module.FragmentModule;
import com.dorravio.rideone.fragment.ActivityDetailFragment;
import com.dorravio.rideone.fragment.ActivityListFragment;
import com.dorravio.rideone.fragment.AntPlusListFragment;
import com.dorravio.rideone.fragment.CalibrateFragment;
import com.dorravio.rideone.fragment.DeviceSettingFragment;
import com.dorravio.rideone.fragment.FirmwareFragment;
import com.dorravio.rideone.fragment.SessionListFragment;
import com.dorravio.rideone.fragment.SettingsFragment;
import com.dorravio.rideone.fragment.TrackingFragment;
import com.dorravio.rideone.fragment.TrackingMapFragment;
import com.dorravio.rideone.fragment.TrackingPagerFragment;
import com.dorravio.rideone.fragment.WifiListFragment;

public interface AppComponent2 {
  /**
   * Overloads are picked by the argument's static type, so a fragment must be passed as its own
   * class to reach its overload.
   */
  void inject(ActivityDetailFragment fragment);

  void inject(TrackingFragment fragment);

  void inject(TrackingMapFragment fragment);

  void inject(TrackingPagerFragment fragment);

  void inject(WifiListFragment fragment);

  void inject(ActivityListFragment fragment);

  void inject(AntPlusListFragment fragment);

  void inject(CalibrateFragment fragment);

  void inject(DeviceSettingFragment fragment);

  void inject(FirmwareFragment fragment);

  void inject(SessionListFragment fragment);

  void inject(SettingsFragment fragment);

  class Factory {
    /**
     * Supplies both inputs that MainComponent.Builder.build checks for, so build does not throw
     * for a missing one; each call builds a fresh MainComponent.
     */
    public static AppComponent2 create(AppComponent appComponent, android.support.v4.b.m fragment) {
      return MainComponent.newBuilder()
              .appComponent(appComponent)
              .module(new FragmentModule(fragment))
              .build();
    }
  }
}
