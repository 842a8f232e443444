package f;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for RxJava 1's Observable under the obfuscated name and member names the app, the
 * relay copy in com/d/a and the BLE, WAMP and Realm stand-ins call. RxJava 1 is served only under
 * its real names; this is a real rx.Observable whose members hand on to the real operators.
 */
public class e_2<T> extends rx.Observable<T> {
    protected e_2(rx.Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** Wraps a real RxJava 1 observable. */
    @SuppressWarnings("unchecked")
    public static <T> e_2<T> a(rx.Observable<T> source) {
        return source instanceof e_2 ? (e_2<T>) source : new e_2<T>(source::unsafeSubscribe);
    }

    /** timer */
    public static e_2<Long> a(long delay, TimeUnit unit) { return a(rx.Observable.timer(delay, unit)); }

    /** retryWhen */
    public final e_2<T> g(f.c.g_2<? super e_2<? extends Throwable>, ? extends rx.Observable<?>> handler) {
        return a(retryWhen(errors -> handler.a(a(errors))));
    }

    /** flatMap */
    public final <R> e_2<R> c(f.c.g_2<? super T, ? extends rx.Observable<? extends R>> mapper) {
        return a(flatMap(mapper));
    }

    /** subscribeOn */
    public final e_2<T> b(rx.Scheduler scheduler) { return a(subscribeOn(scheduler)); }

    /** observeOn */
    public final e_2<T> a(rx.Scheduler scheduler) { return a(observeOn(scheduler)); }

    /** compose */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <R> e_2<R> a(c_2<? super T, ? extends R> transformer) {
        return a((rx.Observable<R>) ((c_2) transformer).a(this));
    }

    /** toBlocking */
    public final b_2<T> o() { return new b_2<>(toBlocking()); }

    /** unsafeSubscribe */
    @SuppressWarnings("unchecked")
    public final rx.Subscription a(k<? super T> subscriber) {
        return unsafeSubscribe((rx.Subscriber<? super T>) subscriber.subscriber);
    }

    /** Stand-in for Observable.OnSubscribe: called with each new subscriber. */
    public interface a_2<T> extends rx.Observable.OnSubscribe<T> {
        void a(k<? super T> subscriber);

        @Override
        default void call(rx.Subscriber<? super T> subscriber) { a(new k<>(subscriber)); }
    }

    /** Stand-in for Observable.Transformer: turns one observable into another. */
    public interface c_2<T, R> extends f.c.g_2<e_2<T>, e_2<R>> {
    }

    /** Stand-in for BlockingObservable (a type the app never names). */
    public static final class b_2<T> {
        private final rx.observables.BlockingObservable<T> blocking;

        b_2(rx.observables.BlockingObservable<T> blocking) {
            this.blocking = blocking;
        }

        /** last */
        public T b() { return blocking.last(); }
    }
}
