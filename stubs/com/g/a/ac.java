package com.g.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Stand-in for Picasso's Target under the obfuscated name and members the app implements. Picasso
 * is served only under its real names; this extends the real Target, so Picasso keys and calls
 * the app's own target.
 */
public interface ac extends Target {
    /** onBitmapLoaded(bitmap, from) */
    void a(Bitmap bitmap, t.d_2 from);

    /** onBitmapFailed(errorDrawable) */
    void a(Drawable errorDrawable);

    /** onPrepareLoad(placeHolderDrawable) */
    void b(Drawable placeHolderDrawable);

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        a(bitmap, t.d_2.valueOf(from.name()));
    }

    @Override
    default void onBitmapFailed(Drawable errorDrawable) {
        a(errorDrawable);
    }

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
        b(placeHolderDrawable);
    }
}
