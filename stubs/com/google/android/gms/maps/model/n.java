package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' PolylineOptions (obfuscated name; maps are served only from
 * Google's repository): the points of a line to add.
 */
public final class n {
    final List<LatLng> points = new ArrayList<>();

    /** addAll(points). */
    public n a(Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }
}
