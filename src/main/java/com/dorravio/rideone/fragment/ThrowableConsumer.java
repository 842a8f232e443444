/*
 * One shared, stateless instance passes each value, cast to Throwable, to
 * SettingsFragment.logError. create() returns that same instance on every call.
 */
package com.dorravio.rideone.fragment;

import io.b.d.e_2;

final class ThrowableConsumer implements e_2 {

  private static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

  private ThrowableConsumer() {
  }

  public static e_2 create() {
    return INSTANCE;
  }

  @java.lang.Override public void a(Object value) throws Exception {
    SettingsFragment.logError((Throwable) value);
  }
}
