package com.g.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Stand-in for Picasso under the obfuscated name and members the app calls. Picasso is served only
 * under its real names and can't be subclassed outside its package, so this wraps the real one.
 */
public final class t {
    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    /** with(context) */
    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    /** load(path) */
    public RequestCreator a(String path) {
        return new RequestCreator(picasso.load(path));
    }

    /** Stand-in for Picasso.LoadedFrom. */
    public enum d_2 { MEMORY, DISK, NETWORK }

    /** Stand-in for Picasso's RequestCreator (the app never names it): hands on to the real one. */
    public static final class RequestCreator {
        private final com.squareup.picasso.RequestCreator creator;

        RequestCreator(com.squareup.picasso.RequestCreator creator) {
            this.creator = creator;
        }

        /** placeholder(resId) */
        public RequestCreator a(int placeholderResId) {
            creator.placeholder(placeholderResId);
            return this;
        }

        /** transform(transformation) */
        public RequestCreator a(Transformation transformation) {
            creator.transform(transformation);
            return this;
        }

        /** into(imageView) */
        public void a(ImageView target) {
            creator.into(target);
        }

        /** into(target) */
        public void a(ac target) {
            creator.into(target);
        }
    }
}
