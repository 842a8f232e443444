package io.b.j;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxJava 2's Schedulers under the obfuscated name and members the app calls. RxJava
 * 2 is served only under its real names; this returns the real schedulers.
 */
public final class a_2 {
    private a_2() {
    }

    /** io */
    public static Scheduler b() { return Schedulers.io(); }

    /** newThread */
    public static Scheduler c() { return Schedulers.newThread(); }
}
