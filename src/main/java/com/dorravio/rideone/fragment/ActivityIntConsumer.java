/*
 * Adapts one Activity to a single-value callback. Each value is cast to Integer and passed with
 * that activity to SettingsFragment.requestSensorLookup, and a non-Integer value throws
 * ClassCastException.
 */
package com.dorravio.rideone.fragment;

import android.app.Activity;

import io.b.d.e_2;

final class ActivityIntConsumer implements e_2 {
  private final Activity activity;

  private ActivityIntConsumer(Activity activity) {
    this.activity = activity;
  }

  public static e_2 create(Activity activity) {
    return new ActivityIntConsumer(activity);
  }

  @java.lang.Override public void a(Object value) throws Exception {
    SettingsFragment.requestSensorLookup(activity, (Integer) value);
  }
}
