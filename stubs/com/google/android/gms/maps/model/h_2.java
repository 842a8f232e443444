package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stands in for Play services' Marker (obfuscated name; maps are served only from Google's
 * repository): a marker on the stand-in map, removed from the map's list by remove().
 */
public final class h_2 {
    private final List<h_2> markers;
    private LatLng position;
    private final String title;
    private a_2 icon;
    private boolean visible = true;

    /** Made by the map from the options, kept in the map's marker list. */
    public h_2(i options, List<h_2> markers) {
        position = options.position;
        title = options.title;
        icon = options.icon;
        this.markers = markers;
        markers.add(this);
    }

    /** setVisible. */
    public void a(boolean visible) { this.visible = visible; }
    public boolean isVisible() { return visible; }
    /** setPosition. */
    public void a(LatLng position) { this.position = position; }
    /** getPosition. */
    public LatLng b() { return position; }
    public String getTitle() { return title; }
    /** setIcon. */
    public void a(a_2 icon) { this.icon = icon; }
    public a_2 getIcon() { return icon; }
    /** remove(). */
    public void a() { markers.remove(this); }
}
