package com.google.android.gms.common.internal;

import java.util.Arrays;

/**
 * Stands in for Play services basement's Objects helper (basement is served only as an AAR next to
 * Google-repository-only Play services): null-safe equality and a combined hash.
 */
public final class Objects {
    private Objects() { }

    public static boolean equal(Object a, Object b) { return a == b || (a != null && a.equals(b)); }

    public static int hashCode(Object... objects) { return Arrays.hashCode(objects); }
}
