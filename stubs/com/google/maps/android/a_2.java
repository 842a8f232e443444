package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for android-maps-utils' PolyUtil (obfuscated name; its AAR needs Play services maps,
 * served only from Google's repository): decodes the encoded polyline format.
 */
public final class a_2 {
    private a_2() { }

    /** decode(encoded): each point is a pair of zig-zag, 5-bit-chunked deltas of 1e-5 degrees. */
    public static List<LatLng> a(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int result = 1, shift = 0, b;
                do {
                    b = encoded.charAt(index++) - 63 - 1;
                    result += b << shift;
                    shift += 5;
                } while (b >= 0x1f);
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            points.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return points;
    }
}
