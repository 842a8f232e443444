package f.c;

/**
 * Stand-in for RxJava 1's Actions under the obfuscated name and member (empty) the relay copy in
 * com/d/a calls. RxJava 1 is served only under its real names.
 */
public final class d_2 {
    private d_2() {
    }

    /** empty */
    public static <T> b_2<T> a() { return value -> { }; }
}
