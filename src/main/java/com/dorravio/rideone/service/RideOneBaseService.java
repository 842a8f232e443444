/*
 * Abstract service base that, when created, hands the application-wide `AppComponent` to each
 * subclass's `injectComponent`.
 */
package com.dorravio.rideone.service;

import android.app.Service;

import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.di.component.AppComponent;

public abstract class RideOneBaseService extends Service
{
  abstract void injectComponent(AppComponent component);

  @Override public void onCreate()
  {
    // `super.onCreate` runs first, so subclasses receive their dependencies only after the
    // platform's own setup.
    super.onCreate();
    injectComponent(RideOneApplication.getComponent());
  }
}
