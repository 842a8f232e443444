package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/**
 * Stands in for Play services' LocationSettingsResult (obfuscated name; Play services are served
 * only from Google's repository).
 */
public final class i {
    private final Status status;
    private final j states;

    i(Status status, j states) {
        this.status = status;
        this.states = states;
    }

    /** getStatus(). */
    public Status a() { return status; }
    /** getLocationSettingsStates(). */
    public j b() { return states; }
}
