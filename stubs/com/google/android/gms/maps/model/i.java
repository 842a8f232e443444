package com.google.android.gms.maps.model;

/**
 * Stands in for Play services' MarkerOptions (obfuscated name; maps are served only from Google's
 * repository): position, title and icon of a marker to add.
 */
public final class i {
    LatLng position;
    String title;
    a_2 icon;

    /** position(latLng). */
    public i a(LatLng position) { this.position = position; return this; }
    /** title(text). */
    public i a(String title) { this.title = title; return this; }
    /** icon(descriptor). */
    public i a(a_2 icon) { this.icon = icon; return this; }
}
