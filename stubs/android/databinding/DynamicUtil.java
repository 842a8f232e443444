package android.databinding;

import android.a.f_2;

/**
 * Stand-in for the data-binding runtime's DynamicUtil (served only from Google's repository):
 * safeUnbox turns null into false or 0.
 */
public class DynamicUtil {
    public static boolean safeUnbox(Boolean b) { return f_2.a(b); }

    public static int safeUnbox(Integer n) { return f_2.a(n); }
}
