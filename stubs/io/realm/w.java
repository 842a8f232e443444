package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

/**
 * Stand-in for Realm 3.x's {@code Realm} under the shrunk name the app uses. Realm 3.x is not served
 * and later Realm runs only on Android devices (native libraries), so this is an in-memory store, one
 * per configuration name and process. Stored ("managed") objects are the model instances kept in the
 * store, so setters on them change the store; the primary key is the model's {@code id} or
 * {@code uuid} field (what the annotation processor would read from {@code @PrimaryKey}). A commit
 * posts a change to the result streams of each class whose stored values it changed.
 */
public class w {
    private static final Map<String, Db> DBS = new HashMap<>();
    final Db db;

    w(RealmConfiguration config) {
        synchronized (DBS) {
            // One store per name, shared across threads; nothing is written to a file.
            db = DBS.computeIfAbsent(config.name, n -> new Db());
        }
    }

    /** Tables, change listeners and the open transaction's snapshot of one named store. */
    static final class Db {
        final Map<Class<?>, List<ae>> tables = new HashMap<>();
        final List<Object[]> listeners = new CopyOnWriteArrayList<>();
        Map<Class<?>, List<List<Object>>> before;

        List<ae> table(Class<?> c) {
            return tables.computeIfAbsent(c, k -> new CopyOnWriteArrayList<>());
        }

        /** Each class's stored objects as lists of field values, to tell what a commit changed. */
        Map<Class<?>, List<List<Object>>> snapshot() {
            Map<Class<?>, List<List<Object>>> s = new HashMap<>();
            tables.forEach((c, t) -> {
                List<List<Object>> rows = new ArrayList<>();
                for (ae o : t) {
                    List<Object> row = new ArrayList<>();
                    for (Field f : fields(c)) {
                        Object v = get(f, o);
                        row.add(v instanceof List ? new ArrayList<>((List<?>) v) : v);
                    }
                    rows.add(row);
                }
                s.put(c, rows);
            });
            return s;
        }
    }

    /** Realm.Transaction: the work of {@link #a(a_2, a_2.b_2, a_2.a_3)}. */
    public interface a_2 {
        void a(w realm);

        /** Realm.Transaction.OnSuccess. */
        interface b_2 {
            void a();
        }

        /** Realm.Transaction.OnError. */
        interface a_3 {
            void a(Throwable error);
        }
    }

    /** where(Class): a query over the stored objects of the class. */
    public <E extends ae> af<E> a(Class<E> c) {
        return new af<>(db, c);
    }

    /** beginTransaction(). */
    public void b() {
        // Nothing is locked and an open transaction is not checked, so a second call just takes a
        // new snapshot, where Realm waits on the write lock and throws if this thread already has
        // one open.
        db.before = db.snapshot();
    }

    /** commitTransaction(): posts a change to the listeners of every class whose data changed. */
    public void c() {
        Map<Class<?>, List<List<Object>>> after = db.snapshot();
        for (Object[] l : db.listeners) {
            Class<?> c = (Class<?>) l[0];
            if (!Objects.equals(db.before.get(c), after.get(c))) ((Handler) l[1]).post((Runnable) l[2]);
        }
        db.before = null;
    }

    /**
     * executeTransactionAsync(transaction, onSuccess, onError): the transaction runs later on this
     * thread's looper, then one of the callbacks.
     */
    public void a(a_2 transaction, a_2.b_2 success, a_2.a_3 error) {
        // The transaction runs on this thread's looper, not on a background thread as in Realm; a
        // failure keeps its changes with no rollback or listener call, and only RuntimeExceptions
        // reach the error callback.
        handler().post(() -> {
            b();
            try {
                transaction.a(this);
            } catch (RuntimeException e) {
                db.before = null;
                error.a(e);
                return;
            }
            c();
            success.a();
        });
    }

    /** copyToRealmOrUpdate(object): stores a copy, or updates the stored object with its key. */
    @SuppressWarnings("unchecked")
    public <E extends ae> E b(E object) {
        if (object.db == db) return object;
        Class<?> c = object.getClass();
        Field key = key(c);
        E stored = null;
        for (ae o : db.table(c)) {
            // A class with neither an id nor a uuid field always gets a new stored copy, where
            // Realm's copyToRealmOrUpdate throws IllegalArgumentException for a class without a
            // primary key.
            if (key != null && Objects.equals(get(key, o), get(key, object))) stored = (E) o;
        }
        if (stored == null) {
            stored = (E) newInstance(c);
            stored.db = db;
            db.table(c).add(stored);
        }
        copy(object, stored, this::b);
        return stored;
    }

    /** insertOrUpdate(object). */
    public <E extends ae> void a(E object) {
        b(object);
    }

    /** copyToRealmOrUpdate(objects). */
    public <E extends ae> List<E> a(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(b(o));
        return out;
    }

    /** copyFromRealm(object): a copy detached from the store, nested objects included. */
    @SuppressWarnings("unchecked")
    public <E extends ae> E c(E object) {
        E copy = (E) newInstance(object.getClass());
        copy(object, copy, this::c);
        return copy;
    }

    /** copyFromRealm(objects). */
    public <E extends ae> List<E> b(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(c(o));
        return out;
    }

    static Handler handler() {
        Looper l = Looper.myLooper();
        return new Handler(l != null ? l : Looper.getMainLooper());
    }

    /** Copies field values, passing nested model objects, also those in lists, through {@code f}. */
    @SuppressWarnings("unchecked")
    private static void copy(Object from, Object to, UnaryOperator<ae> f) {
        for (Field field : fields(from.getClass())) {
            Object v = get(field, from);
            if (v instanceof ae) {
                v = f.apply((ae) v);
            } else if (v instanceof ab) {
                ab<Object> list = new ab<>();
                for (Object e : (ab<?>) v) list.add(e instanceof ae ? f.apply((ae) e) : e);
                v = list;
            }
            try {
                field.set(to, v);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
            f.setAccessible(true);
            out.add(f);
        }
        return out;
    }

    static Field key(Class<?> c) {
        for (Field f : fields(c)) if (f.getName().equals("id") || f.getName().equals("uuid")) return f;
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
