package io.b.d;

import io.reactivex.functions.Function;

/**
 * Stand-in for RxJava 2's Function under the obfuscated name and member the app implements and
 * calls. RxJava 2 is served only under its real names; this extends the real Function.
 */
public interface f_2<T, R> extends Function<T, R> {
    R a(T value) throws Exception;

    @Override
    default R apply(T value) throws Exception { return a(value); }
}
