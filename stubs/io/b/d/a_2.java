package io.b.d;

import io.reactivex.functions.Action;

/**
 * Stand-in for RxJava 2's Action under the obfuscated name and member the app implements.
 * RxJava 2 is served only under its real names; this extends the real Action.
 */
public interface a_2 extends Action {
    void a() throws Exception;

    @Override
    default void run() throws Exception { a(); }
}
