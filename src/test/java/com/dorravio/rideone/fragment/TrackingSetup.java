/*
 * Gives the tracking tests a hosted app whose simulated device reads steady-ride.properties, a way
 * to set boolean preferences, and access to the pager's pages by position.
 */
package com.dorravio.rideone.fragment;

import android.content.Context;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;

/**
 * Setup shared by the tests of the tracking screens and telemetry: the app hosted with the
 * simulated device at the steady pace of steady-ride.properties, its preferences, and the home
 * pager's pages.
 */
public final class TrackingSetup {
    private TrackingSetup() {
    }

    /** Hosts the app; the ride service's simulated device reads steady-ride.properties. */
    public static AppHost host() throws Exception {
        // The property must be set before the host is built. It is cleared in finally, even if
        // construction throws, so hosts built afterwards see no device data file.
        System.setProperty("rideone.device.data", TrackingSetup.class.getResource("/com/dorravio/rideone/steady-ride.properties").getPath());
        try {
            return new AppHost();
        } finally {
            System.clearProperty("rideone.device.data");
        }
    }

    /** Sets a boolean preference of the app's settings. */
    public static void setPreference(AppHost host, String key, boolean value) {
        // commit() writes at once, so the change is stored before the caller's next line runs.
        host.app.getSharedPreferences(host.app.getString(R.string.shared_prefs), Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).commit();
    }

    /** The pager's page at the position. */
    public static android.app.Fragment page(TrackingPagerFragment pager, int position) {
        // This is the tag FragmentPagerAdapter gives its pages: android:switcher:, the pager's id,
        // then the position. The result is null while that page has not been created.
        return pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }
}
