/*
 * Immutable safe-parcelable holding two interface wrappers, two strings, a long and a d_2 value.
 * en writes these as field ids 1 to 6 and rebuilds the object through the IBinder constructor.
 * equals and hashCode both cover all six fields.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.nearby.a.d_2;

public final class em extends AbstractSafeParcelable {

    public static final Parcelable.Creator<em> CREATOR = new en();

    private final di a;

    private final db b;

    private final String c;

    private final String d;

    private final long e;

    private final d_2 f;

    /**
     * Wraps each binder with Stub.asInterface before delegating. Order matters: listenerBinder
     * becomes a and is read from field 1; callbackBinder becomes b and is read from field 2.
     */
    public em(IBinder listenerBinder, IBinder callbackBinder, String tag, String label, long timestamp, d_2 settings) {
        this(com.google.android.gms.parcel.Stub.asInterface(listenerBinder), com.google.android.gms.parcel.Stub.asInterface(callbackBinder), tag, label, timestamp, settings);
    }

    public em(di listener, db callback, String tag, String label, long timestamp, d_2 settings) {
        a = listener;
        b = callback;
        c = tag;
        d = label;
        e = timestamp;
        f = settings;
    }

    /**
     * a() and b() unwrap their wrapper to a binder for fields 1 and 2. Each returns null when its
     * wrapper is null.
     */
    public IBinder a() {
        return a == null ? null : a.asBinder();
    }

    public IBinder b() {
        return b == null ? null : b.asBinder();
    }

    public String c() {
        return c;
    }

    public String d() {
        return d;
    }

    public long e() {
        return e;
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof em))
            return false;
        em other = (em) object;
        // The long is boxed so Objects.equal can compare it. The field list here and the array in
        // hashCode name the same six fields, so a new field must be added to both to keep equal
        // objects hashing alike.
        return (Objects.equal(a, other.a))
                && (Objects.equal(b, other.b))
                && (Objects.equal(c, other.c))
                && (Objects.equal(d, other.d))
                && (Objects.equal(Long.valueOf(e), Long.valueOf(other.e)))
                && (Objects.equal(f, other.f));
    }

    /**
     * Read by en as the nested parcelable written under field id 6.
     */
    public d_2 f() {
        return f;
    }

    public int hashCode() {
        return Objects.hashCode(new Object[]{a, b, c, d,
                Long.valueOf(e), f});
    }

    public void writeToParcel(Parcel parcel, int flags) {
        en.a(this, parcel,
                flags);
    }
}
