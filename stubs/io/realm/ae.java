package io.realm;

/**
 * Stand-in for Realm 3.x's {@code RealmObject} (shrunk name), the base of the stored models.
 * Realm 3.x is not served (see {@link w}). A stored object knows its store; Gson skips the
 * transient field.
 */
public abstract class ae {
    transient w.Db db;

    /** Removes this object from its store. */
    public final void deleteFromRealm() {
        // No write transaction is needed here, unlike Realm, which throws IllegalStateException
        // outside one.
        db.table(getClass()).remove(this);
        db = null;
    }
}
