/*
 * Lets the base fragments have each subclass fill its fields from the app component.
 */
package com.dorravio.rideone.fragment;

import com.dorravio.rideone.di.component.AppComponent;

public interface FragmentInjectable {
  void inject(AppComponent appComponent);
}
