package com.google.android.gms.location;

/**
 * Stands in for Play services' LocationSettingsStates (obfuscated name; Play services are served
 * only from Google's repository): whether GPS and network location are switched on.
 */
public final class j {
    private final boolean gpsUsable, networkUsable;

    j(boolean gpsUsable, boolean networkUsable) {
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
    }

    public boolean isGpsUsable() { return gpsUsable; }
    public boolean isNetworkLocationUsable() { return networkUsable; }
}
