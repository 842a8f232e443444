package io.b;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxJava 2's Single under the obfuscated name and member names the app calls.
 * RxJava 2 is served only under its real names; this wraps a real Single and hands calls on.
 */
public class p<T> extends Single<T> {
    private final SingleSource<T> source;

    p(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribe(onSuccess, onError) */
    public final io.b.b.b_2 a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return new io.b.b.b_2(subscribe(onSuccess, onError));
    }

    /** retryWhen */
    public final p<T> a(io.b.d.f_2<? super d_2<Throwable>, ? extends org.c.b_2<?>> handler) {
        return new p<>(retryWhen(errors -> handler.a(new d_2<>(errors))));
    }

    /** toObservable */
    public final i_2<T> v_() { return i_2.of(toObservable()); }
}
