/*
 * Wraps a SettingsFragment as a one-argument function. Each input is cast to String and handed to
 * onContactSelected, whose result is returned; a non-String input throws ClassCastException.
 */
package com.dorravio.rideone.fragment;

import io.b.d.f_2;

final class ContactSelectedFunction implements f_2 {
  private final SettingsFragment controller;

  private ContactSelectedFunction(SettingsFragment controller) {
    this.controller = controller;
  }

  public static f_2 create(SettingsFragment controller) {
    return new ContactSelectedFunction(controller);
  }

  @java.lang.Override public Object a(Object value) throws Exception {
    return controller.onContactSelected((String) value);
  }
}
