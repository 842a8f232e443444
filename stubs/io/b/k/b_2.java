package io.b.k;

import io.reactivex.subjects.ReplaySubject;

/**
 * Stand-in for RxJava 2's ReplaySubject under the obfuscated name the app calls. RxJava 2 is
 * served only under its real names; this wraps a real ReplaySubject.
 */
public final class b_2<T> extends d_2<T> {
    private b_2(int size) {
        super(ReplaySubject.createWithSize(size));
    }

    /** createWithSize */
    public static <T> b_2<T> b(int size) { return new b_2<>(size); }
}
