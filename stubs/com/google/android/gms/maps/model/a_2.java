package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stands in for Play services' BitmapDescriptor (obfuscated name; maps are served only from
 * Google's repository): a marker image, given as a drawable resource or a bitmap.
 */
public final class a_2 {
    private final int resourceId;
    private final Bitmap bitmap;

    a_2(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public int getResourceId() { return resourceId; }
    public Bitmap getBitmap() { return bitmap; }
}
