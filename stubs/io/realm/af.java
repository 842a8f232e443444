package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm 3.x's {@code RealmQuery} (shrunk name): equality conditions on a model's
 * fields, run over the stored objects of {@link w}. Realm 3.x is not served (see {@link w}).
 */
public class af<E extends ae> {
    final w.Db db;
    final Class<E> type;
    private final List<Object[]> conditions = new ArrayList<>();

    af(w.Db db, Class<E> type) {
        this.db = db;
        this.type = type;
    }

    /** equalTo(field, value), for the boolean and long forms called. */
    public af<E> a(String field, Object value) {
        conditions.add(new Object[] {field(field), value});
        return this;
    }

    /** findFirst(): the first match, or null. */
    public E b() {
        List<E> rows = rows(null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** findAll(). */
    public ag<E> a() {
        return new ag<>(this, null);
    }

    /** findAllSorted(field, order). */
    public ag<E> a(String field, aj order) {
        // The order is ignored; rows always sort ascending.
        return new ag<>(this, field(field));
    }

    /** The stored objects that meet every condition, sorted by {@code sort} (nulls first) if given. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    List<E> rows(Field sort) {
        List<E> out = new ArrayList<>();
        for (ae o : db.table(type)) {
            boolean match = true;
            // Values compare with Objects.equals, so a boxed Long never matches an int field's
            // Integer, unlike Realm's equalTo.
            for (Object[] c : conditions) match &= Objects.equals(w.get((Field) c[0], o), c[1]);
            if (match) out.add((E) o);
        }
        if (sort != null) {
            out.sort(Comparator.comparing(o -> (Comparable) w.get(sort, o),
                Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return out;
    }

    private Field field(String name) {
        for (Field f : w.fields(type)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("No field '" + name + "' in " + type.getSimpleName());
    }
}
