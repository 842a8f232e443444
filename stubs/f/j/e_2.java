package f.j;

/**
 * Stand-in for RxJava 1's Subscriptions under the obfuscated name and member (create) the relay
 * copy in com/d/a calls. RxJava 1 is served only under its real names; this hands on to it.
 */
public final class e_2 {
    private e_2() {
    }

    /** create */
    public static rx.Subscription a(f.c.a_2 unsubscribe) { return rx.subscriptions.Subscriptions.create(unsubscribe); }
}
