package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;

/**
 * Stand-in for Realm 3.x's {@code RealmResults} (shrunk name): the live result of a query of
 * {@link w}, run again on each read. Realm 3.x is not served (see {@link w}).
 */
public class ag<E extends ae> extends AbstractList<E> {
    private final af<E> query;
    private final Field sort;

    ag(af<E> query, Field sort) {
        this.query = query;
        this.sort = sort;
    }

    @Override
    public E get(int index) {
        return query.rows(sort).get(index);
    }

    @Override
    public int size() {
        return query.rows(sort).size();
    }

    /** get(index), as the app calls it. */
    public E a(int index) {
        return get(index);
    }

    /** first(). */
    public E b() {
        return get(0);
    }

    /** isLoaded(): queries here run at once. */
    public boolean d() {
        return true;
    }

    /**
     * asObservable(): emits these results now and again, on the subscribing thread's looper, after
     * each commit that changes the stored objects of their class.
     */
    public f.e_2<ag<E>> e() {
        return f.e_2.a(rx.Observable.create(emitter -> {
            // A subscribing thread without a looper gets the main looper here, where Realm's
            // asObservable throws IllegalStateException.
            Object[] listener = {query.type, w.handler(), (Runnable) () -> emitter.onNext(this)};
            query.db.listeners.add(listener);
            emitter.setCancellation(() -> query.db.listeners.remove(listener));
            emitter.onNext(this);
        }, rx.Emitter.BackpressureMode.LATEST));
    }
}
