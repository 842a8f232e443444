package io.b.d;

import io.reactivex.functions.BiFunction;

/**
 * Stand-in for RxJava 2's BiFunction under the obfuscated name and member the app implements.
 * RxJava 2 is served only under its real names; this extends the real BiFunction.
 */
public interface b_2<T1, T2, R> extends BiFunction<T1, T2, R> {
    R a(T1 first, T2 second) throws Exception;

    @Override
    default R apply(T1 first, T2 second) throws Exception { return a(first, second); }
}
