package io.b.k;

import io.b.i_2;
import io.reactivex.subjects.Subject;

/**
 * Stand-in for RxJava 2's Subject under the obfuscated name and members the app calls (onNext,
 * onError). RxJava 2 is served only under its real names; this is an {@link i_2} over a real
 * Subject.
 */
public class d_2<T> extends i_2<T> {
    private final Subject<T> subject;

    d_2(Subject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** onNext */
    public void c_(T item) { subject.onNext(item); }

    /** onError */
    public void a_(Throwable error) { subject.onError(error); }
}
