/*
 * Forwards each preference change to the SettingsFragment's onDevModeChanged with the preference
 * and its new value. That method's boolean is returned unchanged as this listener's answer.
 */
package com.dorravio.rideone.fragment;

import android.support.v7.preference.Preference;

final class PreferenceChangeListener implements Preference.c_2 {
  private final SettingsFragment controller;

  private PreferenceChangeListener(SettingsFragment controller) {
    this.controller = controller;
  }

  public static Preference.c_2 create(SettingsFragment controller) {
    return new PreferenceChangeListener(controller);
  }

  @java.lang.Override public boolean a(Preference preference, Object newValue) {
    return controller.onDevModeChanged(preference, newValue);
  }
}
