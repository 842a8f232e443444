/*
 * Immutable safe-parcelable holding an interface wrapper, a string array, an ee value and a
 * boolean. el writes them as field ids 1 to 4 and reads them back, rebuilding the object through
 * the IBinder constructor.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class ek extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ek> CREATOR = new el();

    private final dh a;

    private final String[] b;

    private final ee c;

    private final boolean d;

    /**
     * Turns the raw binder into the wrapper with Stub.asInterface, then delegates to the field
     * constructor. el's reader uses this path because a parcel carries only the binder.
     */
    public ek(IBinder binder, String[] names, ee options, boolean enabled) {
        this(com.google.android.gms.parcel.Stub.asInterface(binder), names, options, enabled);
    }

    public ek(dh callback, String[] names, ee options, boolean enabled) {
        a = callback;
        b = names;
        c = options;
        d = enabled;
    }

    /**
     * Unwraps the wrapper to its binder so el can write it as field 1. Returns null when no
     * wrapper was stored.
     */
    public IBinder a() {
        return a == null ? null : a.asBinder();
    }

    public String[] b() {
        return b;
    }

    public ee c() {
        return c;
    }

    public boolean d() {
        return d;
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ek))
            return false;
        ek other = (ek) object;
        return (Objects.equal(a, other.a)) && (Arrays.equals(b, other.b)) && (Objects.equal(c, other.c)) && (Objects.equal(Boolean.valueOf(d), Boolean.valueOf(other.d)));
    }

    public int hashCode() {
        return Objects.hashCode(new Object[]{a, b, c, Boolean.valueOf(d)});
    }

    public void writeToParcel(Parcel parcel, int flags) {
        el.a(this, parcel, flags);
    }
}
