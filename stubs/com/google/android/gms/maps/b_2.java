package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stands in for Play services' CameraUpdateFactory (obfuscated name; maps are served only from
 * Google's repository).
 */
public final class b_2 {
    private b_2() { }

    /** newLatLngBounds(bounds, padding): centres the camera on the bounds and keeps them. */
    public static a_2 a(LatLngBounds bounds, int padding) {
        // Zoom stays as it is; the real update zooms to fit the padded bounds.
        return new a_2(map -> { map.bounds = bounds; map.padding = padding; map.target = bounds.getCenter(); });
    }

    /** zoomIn(). */
    public static a_2 a() { return new a_2(map -> map.zoom++); }

    /** zoomOut(). */
    public static a_2 b() { return new a_2(map -> map.zoom--); }
}
