package io.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for RxJava 2's Observable under the obfuscated name and member names the app calls.
 * RxJava 2 is served only under its real names, so this is a real Observable that wraps a source
 * and hands each call on to the real operator. Some one-argument overloads are varargs so that
 * javac tells the app's lambdas apart (fixed-arity flatMap is tried first).
 */
public class i_2<T> extends Observable<T> implements l_2<T> {
    private final ObservableSource<T> source;

    public i_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    static <T> i_2<T> of(ObservableSource<? extends T> source) {
        return source instanceof i_2 ? (i_2<T>) source : new i_2<>((ObservableSource<T>) source);
    }

    /**
     * create(ObservableOnSubscribe) when given one, else fromArray. Typed Object varargs, so
     * lambdas and the typed one-argument overloads never bind here.
     */
    @SuppressWarnings("unchecked")
    public static <T> i_2<T> a(Object... items) {
        // One item that is a k_2 is run as create's subscribe action instead of being emitted,
        // unlike RxJava, where fromArray would emit that item.
        if (items.length == 1 && items[0] instanceof k_2) {
            k_2<T> action = (k_2<T>) items[0];
            // The emitter offers only onNext, onError and onComplete; the app cannot reach the
            // setCancellable and isDisposed of RxJava's ObservableEmitter.
            return of(Observable.<T>create(e -> action.a(new j_2<T>() {
                public void a(T item) { e.onNext(item); }
                public void a(Throwable error) { e.onError(error); }
                public void a() { e.onComplete(); }
            })));
        }
        return of(Observable.fromArray((T[]) items));
    }

    public static <T> i_2<T> a(Throwable error) { return of(Observable.<T>error(error)); }

    public static <T> i_2<T> a(Iterable<? extends T> items) { return of(Observable.fromIterable(items)); }

    /** just(first, second): a stream of the two streams. */
    public static <T> i_2<i_2<T>> a(i_2<T> first, i_2<T> second) { return of(Observable.just(first, second)); }

    public static i_2<Long> a(long initialDelay, long period, TimeUnit unit) {
        return of(Observable.interval(initialDelay, period, unit));
    }

    public static i_2<Long> a(long delay, TimeUnit unit) { return of(Observable.timer(delay, unit)); }

    public static <T> i_2<T> b(T item) { return of(Observable.just(item)); }

    public static <T> i_2<T> b(Callable<? extends T> supplier) { return of(Observable.fromCallable(supplier)); }

    /** flatMap (S is a variable, not a wildcard, so an explicitly typed error lambda skips it) */
    public final <R, S extends l_2<? extends R>> i_2<R> a(io.b.d.f_2<T, S> mapper) { return of(flatMap(mapper)); }

    /** compose */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final <R> i_2<R> a(m<? super T, ? extends R>... transformer) {
        // Only the first transformer is applied: any others are ignored, and an empty call throws
        // ArrayIndexOutOfBoundsException, unlike RxJava's compose, which takes exactly one; the
        // varargs filter, doOnNext, doOnDispose and onErrorResumeNext below do the same with their
        // first argument.
        return of(((m<T, R>) transformer[0]).a(this));
    }

    /** filter */
    @SafeVarargs
    public final i_2<T> a(io.b.d.h_2<? super T>... predicate) { return of(filter(predicate[0])); }

    /** doOnNext */
    @SafeVarargs
    public final i_2<T> a(io.b.d.e_2<? super T>... action) { return of(doOnNext(action[0])); }

    /** doOnDispose */
    public final i_2<T> a(io.b.d.a_2... action) { return of(doOnDispose(action[0])); }

    /** onErrorResumeNext */
    @SafeVarargs
    public final i_2<T> a(io.b.d.f_2<? super Throwable, ? extends l_2<? extends T>>... resume) {
        return of(onErrorResumeNext(resume[0]));
    }

    /** observeOn */
    public final i_2<T> a(Scheduler scheduler) { return of(observeOn(scheduler)); }

    /** scan */
    public final <R> i_2<R> a(R seed, io.b.d.b_2<R, ? super T, R> accumulator) { return of(scan(seed, accumulator)); }

    /** subscribe(onNext, onError); X lets explicitly typed lambdas narrow an inferred element type. */
    @SuppressWarnings("unchecked")
    public final <X extends T> io.b.b.b_2 a(Consumer<? super X> onNext, Consumer<? super Throwable> onError) {
        return new io.b.b.b_2(subscribe((Consumer<? super T>) onNext, onError));
    }

    /** subscribeOn */
    public final i_2<T> b(Scheduler scheduler) { return of(subscribeOn(scheduler)); }

    /** debounce */
    public final i_2<T> b(long timeout, TimeUnit unit) { return of(debounce(timeout, unit)); }

    /** delay */
    public final i_2<T> c(long delay, TimeUnit unit) { return of(delay(delay, unit)); }

    /** delay */
    public final i_2<T> d(long delay, TimeUnit unit) { return of(delay(delay, unit)); }

    /** concatMap */
    public final <R> i_2<R> c(io.b.d.f_2<T, ? extends l_2<? extends R>> mapper) { return of(concatMap(mapper)); }

    /** publish(selector) */
    public final <R> i_2<R> d(io.b.d.f_2<i_2<T>, ? extends l_2<R>> selector) {
        return of(publish(shared -> selector.a(of(shared))));
    }

    /** firstOrError */
    public final p<T> c() { return new p<>(firstOrError()); }

    /** firstOrError */
    public final p<T> d() { return new p<>(firstOrError()); }

    /** toList */
    public final p<List<T>> j() { return new p<>(toList()); }
}
