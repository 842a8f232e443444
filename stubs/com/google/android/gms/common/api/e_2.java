package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for Play services' PendingResult (obfuscated name; Play services are served only from
 * Google's repository): a ready result handed to its callback on the main looper.
 */
public final class e_2<R> {
    private final R result;

    public e_2(R result) { this.result = result; }

    /** setResultCallback(callback). */
    public void a(g_2<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(result));
    }
}
