package com.google.android.gms.maps;

/**
 * Stands in for Play services' OnMapReadyCallback (obfuscated name; maps are served only from
 * Google's repository).
 */
public interface e_2 {
    /** onMapReady(map). */
    void a(c_2 map);
}
