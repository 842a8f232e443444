/*
 * Lets a screen inject its own fields from the application-wide AppComponent.
 */
package com.dorravio.rideone.activity;

import com.dorravio.rideone.di.component.AppComponent;

public interface ComponentInjectable {
    void inject(AppComponent component);
}
