package f.h;

/**
 * Stand-in for RxJava 1's Schedulers under the obfuscated name and member the app calls. RxJava 1
 * is served only under its real names; this returns the real scheduler.
 */
public final class a_2 {
    private a_2() {
    }

    /** io */
    public static rx.Scheduler c() { return rx.schedulers.Schedulers.io(); }
}
