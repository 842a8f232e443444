/*
 * Immutable safe-parcelable of nine values: an int, three ParcelUuids, two byte arrays, a second
 * int and two more byte arrays. Writing is delegated to ex. equals and hashCode compare byte
 * arrays by content and cover every field except the int a. So two instances differing only in a
 * are equal and hash alike.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class ew extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ew> CREATOR = new ex();
    private final int a;
    private final ParcelUuid b;
    private final ParcelUuid c;
    private final ParcelUuid d;
    private final byte[] e;
    private final byte[] f;
    private final int g;
    private final byte[] h;
    private final byte[] i;

    /**
     * Package-private, so only code in this package can build one. The arrays are stored by
     * reference, and changes a caller makes to them afterwards show through the getters.
     */
    ew(int flags, ParcelUuid serviceUuid,
            ParcelUuid serviceUuidMask, ParcelUuid solicitationUuid, byte[] serviceData,
            byte[] serviceDataMask, int manufacturerId, byte[] manufacturerData,
            byte[] manufacturerDataMask) {
        a = flags;
        b = serviceUuid;
        c = serviceUuidMask;
        d = solicitationUuid;
        e = serviceData;
        f = serviceDataMask;
        g = manufacturerId;
        h = manufacturerData;
        i = manufacturerDataMask;
    }

    /**
     * The only package-private getter; a is also the one field left out of equals and hashCode.
     */
    int a() {
        return a;
    }

    public ParcelUuid b() {
        return b;
    }

    public ParcelUuid c() {
        return c;
    }

    /**
     * From here the getter letters stop matching field letters: d() returns e, e() returns f, and
     * f() returns d.
     */
    public byte[] d() {
        return e;
    }

    public byte[] e() {
        return f;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match; because ew is final this admits only ew instances.
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        ew other = (ew) object;
        // Byte arrays go through Arrays.equals, so separate arrays with the same bytes compare
        // equal. Two null arrays also compare equal.
        return (g == other.g)
                && (Arrays.equals(h,
                        other.h))
                && (Arrays.equals(i,
                        other.i))
                && (Objects.equal(d,
                        other.d))
                && (Arrays.equals(e,
                        other.e))
                && (Arrays.equals(f,
                        other.f))
                && (Objects.equal(b,
                        other.b))
                && (Objects.equal(c,
                        other.c));
    }

    public ParcelUuid f() {
        return d;
    }

    public int g() {
        return g;
    }

    public byte[] h() {
        return h;
    }

    public int hashCode() {
        // Each array is hashed with Arrays.hashCode so content-equal arrays give equal hashes,
        // matching equals. The field set is the same eight fields, with a left out.
        return Objects.hashCode(new Object[]{Integer.valueOf(g),
                Integer.valueOf(Arrays.hashCode(h)),
                Integer.valueOf(Arrays.hashCode(i)),
                d, Integer.valueOf(Arrays.hashCode(e)),
                Integer.valueOf(Arrays.hashCode(f)),
                b, c});
    }

    public byte[] i() {
        return i;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Serialization is handed to ex.a with the same parcel and flags.
        ex.a(this, parcel, flags);
    }
}
