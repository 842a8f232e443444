package com.google.android.gms.location;

/**
 * Stands in for Play services' LocationServices (obfuscated name; Play services are served only
 * from Google's repository).
 */
public final class g_2 {
    private g_2() { }

    /** API. */
    public static final com.google.android.gms.common.api.a_2 a = new com.google.android.gms.common.api.a_2("LocationServices.API");
    /** SettingsApi. */
    public static final k d = new k();
}
