package f.c;

/**
 * Stand-in for RxJava 1's Action1 under the obfuscated name and member the relay copy in com/d/a
 * implements. RxJava 1 is served only under its real names.
 */
public interface b_2<T> {
    /**
     * Unlike RxJava's Action1, this is not an rx.functions.Action.
     */
    void a(T value);
}
