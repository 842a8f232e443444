package android.support.v7.app;

import android.app.ActionBar;

/**
 * Stands in for the support library's ActionBar under its obfuscated name (served only from
 * Google's repository); hands on to the framework ActionBar.
 */
public class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** setTitle(title). */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** setTitle(resId). */
    public void a(int resId) {
        bar.setTitle(resId);
    }
}
