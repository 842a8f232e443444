package com.google.android.gms.location;

/**
 * Stands in for Play services' LocationRequest (Play services are served only from Google's
 * repository): the accuracy a location request asks for.
 */
public final class LocationRequest {
    private int priority = 102;

    /** create(). */
    public static LocationRequest a() { return new LocationRequest(); }
    /** setPriority(priority): 100 high accuracy, 102 balanced, 104 low power, 105 passive. */
    public LocationRequest a(int priority) { this.priority = priority; return this; }
    public int getPriority() { return priority; }
}
