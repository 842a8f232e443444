package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' Polyline (obfuscated name; maps are served only from Google's
 * repository): a line drawn on the stand-in map.
 */
public final class m {
    private final List<LatLng> points;

    public m(n options) { points = new ArrayList<>(options.points); }

    public List<LatLng> getPoints() { return points; }
}
