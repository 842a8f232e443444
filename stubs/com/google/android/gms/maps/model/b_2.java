package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stands in for Play services' BitmapDescriptorFactory (obfuscated name; maps are served only from
 * Google's repository).
 */
public final class b_2 {
    private b_2() { }

    /** fromResource(resId). */
    public static a_2 a(int resourceId) { return new a_2(resourceId, null); }

    /** fromBitmap(bitmap). */
    public static a_2 a(Bitmap bitmap) { return new a_2(0, bitmap); }
}
