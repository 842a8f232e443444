package com.google.android.gms.common.api;

/**
 * Stands in for Play services' ResultCallback (obfuscated name; Play services are served only from
 * Google's repository).
 */
public interface g_2<R> {
    /** onResult(result). */
    void a(R result);
}
