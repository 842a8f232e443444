package io.b;

/**
 * Stand-in for RxJava 2's ObservableOnSubscribe under the obfuscated name the app implements.
 * RxJava 2 is served only under its real names; {@link i_2}'s create runs it.
 */
public interface k_2<T> {
    void a(j_2<T> emitter) throws Exception;
}
