/*
 * Builds the app-wide dependency component when the process starts and keeps it in a static field
 * for any code to reach.
 */
package com.dorravio.rideone;

import android.support.b.b_2;

import com.dorravio.rideone.di.component.AppComponent;

/**
 * Custom application class that initialise application component.
 */
public class RideOneApplication extends b_2 {

    private static AppComponent component;

    /**
     * Returns null until onCreate has built the component.
     */
    public static AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        component = AppComponent.Factory.create(this);
        // Runs only after the static field is set, so code injected here can already call
        // getComponent.
        component.injectApplication(this);
    }
}
