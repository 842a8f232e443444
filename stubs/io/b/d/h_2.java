package io.b.d;

import io.reactivex.functions.Predicate;

/**
 * Stand-in for RxJava 2's Predicate under the obfuscated name and member the app implements.
 * RxJava 2 is served only under its real names; this extends the real Predicate.
 */
public interface h_2<T> extends Predicate<T> {
    boolean a(T value) throws Exception;

    @Override
    default boolean test(T value) throws Exception { return a(value); }
}
