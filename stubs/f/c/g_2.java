package f.c;

/**
 * Stand-in for RxJava 1's Func1 under the obfuscated name and member the app implements. RxJava 1
 * is served only under its real names; this extends the real Func1.
 */
public interface g_2<T, R> extends rx.functions.Func1<T, R> {
    R a(T value);

    @Override
    default R call(T value) { return a(value); }
}
