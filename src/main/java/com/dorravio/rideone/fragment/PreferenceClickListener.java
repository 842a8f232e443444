/*
 * Holds a mapper and a key. On each preference click it passes both, with the clicked preference,
 * to SettingsFragment.bindFunctionPreference and returns that boolean unchanged as its answer.
 */
package com.dorravio.rideone.fragment;

import android.support.v7.preference.Preference;

import io.b.d.f_2;

final class PreferenceClickListener implements Preference.d_2 {
  private final f_2 mapper;

  private final String key;

  private PreferenceClickListener(f_2 mapper, String key) {
    this.mapper = mapper;
    this.key = key;
  }

  public static Preference.d_2 create(f_2 mapper, String key) {
    return new PreferenceClickListener(mapper, key);
  }

  @java.lang.Override public boolean a(Preference preference) {
    return SettingsFragment.bindFunctionPreference(mapper, key, preference);
  }
}
