package android.support.v4.view;

import android.view.Gravity;

/** Stands in for the support library's GravityCompat (served only from Google's repository). */
public class GravityCompat {
    public static final int START = Gravity.START;
}
