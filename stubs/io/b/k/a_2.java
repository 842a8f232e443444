package io.b.k;

import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxJava 2's PublishSubject under the obfuscated name the app calls. RxJava 2 is
 * served only under its real names; this wraps a real PublishSubject.
 */
public final class a_2<T> extends d_2<T> {
    private a_2() {
        super(PublishSubject.create());
    }

    /** create */
    public static <T> a_2<T> k() { return new a_2<>(); }
}
