package io.b;

/**
 * Stand-in for RxJava 2's ObservableEmitter under the obfuscated name and members the app calls
 * (onNext, onError, onComplete). RxJava 2 is served only under its real names; {@link i_2}'s
 * create hands these on to the real emitter.
 */
public interface j_2<T> {
    void a(T item);

    void a(Throwable error);

    void a();
}
