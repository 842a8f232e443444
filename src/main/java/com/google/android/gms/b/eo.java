/*
 * Immutable safe-parcelable holding two interface wrappers, a string, a long and an h_2 value. ep
 * writes these as field ids 1 to 5 and rebuilds the object through the IBinder constructor. equals
 * and hashCode cover all five fields.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.nearby.a.h_2;

public final class eo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<eo> CREATOR = new ep();

    private final dh a;

    private final de b;

    private final String c;

    private final long d;

    private final h_2 e;

    /**
     * Wraps both binders with Stub.asInterface before delegating. callbackBinder becomes a (field
     * 1) and listenerBinder becomes b (field 2), the reverse of the name order in em.
     */
    public eo(IBinder callbackBinder, IBinder listenerBinder,
            String tag, long timestamp, h_2 settings) {
        this(com.google.android.gms.parcel.Stub.asInterface(callbackBinder),
                com.google.android.gms.parcel.Stub.asInterface(listenerBinder), tag,
                timestamp, settings);
    }

    public eo(dh callback, de listener,
            String tag, long timestamp, h_2 settings) {
        a = callback;
        b = listener;
        c = tag;
        d = timestamp;
        e = settings;
    }

    /**
     * a() and b() unwrap their wrapper to a binder, or return null if it is absent.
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

    public long d() {
        return d;
    }

    public h_2 e() {
        return e;
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof eo))
            return false;
        eo other = (eo) object;
        // The long is boxed for Objects.equal. Any field added here must also go into the hashCode
        // array so equal objects keep equal hashes.
        return (Objects.equal(a, other.a))
                && (Objects.equal(b, other.b))
                && (Objects.equal(c, other.c))
                && (Objects.equal(Long.valueOf(d), Long.valueOf(other.d)))
                && (Objects.equal(e, other.e));
    }

    public int hashCode() {
        return Objects.hashCode(new Object[]{a, b, c,
                Long.valueOf(d), e});
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ep.a(this, parcel,
                flags);
    }
}
