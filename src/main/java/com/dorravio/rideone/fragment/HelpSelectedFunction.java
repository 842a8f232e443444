/*
 * Turns a SettingsFragment into a one-argument function. Each input is cast to String and given to
 * onHelpSelected, whose result is returned unchanged; a non-String input throws
 * ClassCastException.
 */
package com.dorravio.rideone.fragment;

import io.b.d.f_2;

final class HelpSelectedFunction implements f_2 {
  private final SettingsFragment controller;

  private HelpSelectedFunction(SettingsFragment controller) {
    this.controller = controller;
  }

  public static f_2 create(SettingsFragment controller) {
    return new HelpSelectedFunction(controller);
  }

  @java.lang.Override public Object a(Object value) throws Exception {
    return controller.onHelpSelected((String) value);
  }
}
