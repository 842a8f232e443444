package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.h_2;
import com.google.android.gms.maps.model.m;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' GoogleMap (obfuscated name; maps are served only from Google's
 * repository, and its map view needs Google's tiles): keeps the markers, lines, camera and UI
 * settings that the app puts on it, without drawing a map.
 */
public final class c_2 {
    private final List<h_2> markers = new ArrayList<>();
    private final List<m> polylines = new ArrayList<>();
    private final g uiSettings = new g();
    LatLng target = new LatLng(0, 0);
    /**
     * Zoom is never clamped here, unlike the real map, which keeps it between its minimum and
     * maximum.
     */
    float zoom = 2;
    LatLngBounds bounds;
    int padding;

    /** addMarker(options). */
    public h_2 a(com.google.android.gms.maps.model.i options) { return new h_2(options, markers); }
    public List<h_2> getMarkers() { return new ArrayList<>(markers); }

    /** addPolyline(options). */
    public m a(com.google.android.gms.maps.model.n options) {
        m line = new m(options);
        polylines.add(line);
        return line;
    }
    public List<m> getPolylines() { return new ArrayList<>(polylines); }

    /** moveCamera(update). */
    public void a(a_2 update) { update.change.accept(this); }
    public LatLng getCameraTarget() { return target; }
    public float getCameraZoom() { return zoom; }
    public LatLngBounds getCameraBounds() { return bounds; }
    public int getCameraPadding() { return padding; }

    /** getUiSettings(). */
    public g a() { return uiSettings; }
}
