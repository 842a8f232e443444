package com.google.android.gms.maps;

/**
 * Stands in for Play services' CameraUpdate (obfuscated name; maps are served only from Google's
 * repository): a change the map applies to its camera.
 */
public final class a_2 {
    final java.util.function.Consumer<c_2> change;

    a_2(java.util.function.Consumer<c_2> change) { this.change = change; }
}
