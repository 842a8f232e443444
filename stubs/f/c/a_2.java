package f.c;

/**
 * Stand-in for RxJava 1's Action0 under the obfuscated name and member the relay copy in com/d/a
 * implements. RxJava 1 is served only under its real names; this extends the real Action0.
 */
public interface a_2 extends rx.functions.Action0 {
    void a();

    @Override
    default void call() { a(); }
}
