package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' LocationSettingsRequest (obfuscated name; Play services are served
 * only from Google's repository): the location requests whose settings are to be checked.
 */
public final class h_2 {
    final List<LocationRequest> requests;

    h_2(List<LocationRequest> requests) { this.requests = requests; }

    /** LocationSettingsRequest.Builder. */
    public static final class a_2 {
        private final List<LocationRequest> requests = new ArrayList<>();

        /** addLocationRequest(request). */
        public a_2 a(LocationRequest request) { requests.add(request); return this; }
        /** setAlwaysShow(show): the stand-in offers the fix whenever it is needed. */
        public a_2 a(boolean alwaysShow) { return this; }
        /** build(). */
        public h_2 a() { return new h_2(requests); }
    }
}
