package io.b;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for RxJava 2's Flowable under the obfuscated name and member the app calls. RxJava 2
 * is served only under its real names; this wraps a real Publisher and hands calls on.
 */
public class d_2<T> extends Flowable<T> implements org.c.b_2<T> {
    private final Publisher<T> source;

    d_2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    /** delay */
    public final d_2<T> a(long delay, TimeUnit unit) { return new d_2<>(delay(delay, unit)); }
}
