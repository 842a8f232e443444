package io.b;

import io.reactivex.ObservableSource;

/**
 * Stand-in for RxJava 2's ObservableSource under the obfuscated name the app uses as a type.
 * RxJava 2 is served only under its real names; this extends the real interface.
 */
public interface l_2<T> extends ObservableSource<T> {
}
