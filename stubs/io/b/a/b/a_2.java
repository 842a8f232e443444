package io.b.a.b;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxAndroid's AndroidSchedulers under the obfuscated name the app calls. RxAndroid
 * is served only as an AAR; this builds the main-thread scheduler from a Handler on the main
 * Looper.
 */
public final class a_2 {
    private a_2() {
    }

    /** mainThread */
    public static Scheduler a() {
        // Builds a new scheduler on each call, whereas RxAndroid returns one shared instance.
        Handler handler = new Handler(Looper.getMainLooper());
        return Schedulers.from(handler::post);
    }
}
