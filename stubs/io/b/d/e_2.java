package io.b.d;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxJava 2's Consumer under the obfuscated name and member the app implements.
 * RxJava 2 is served only under its real names; this extends the real Consumer, as the app passes
 * both kinds to the same subscribe.
 */
public interface e_2<T> extends Consumer<T> {
    void a(T value) throws Exception;

    @Override
    default void accept(T value) throws Exception { a(value); }
}
