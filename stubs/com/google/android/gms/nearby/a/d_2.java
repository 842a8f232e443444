package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stands in for Play services' Nearby Connections AdvertisingOptions (obfuscated name), which the
 * library copy in com.google.android.gms.b carries inside its request parcels (Play services are
 * served only from Google's repository). No field of it is read, so it travels as an empty safe
 * parcel; fields from a fuller writer are skipped.
 */
public final class d_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new Parcelable.Creator<d_2>() {
        @Override public d_2 createFromParcel(Parcel p) {
            int end = SafeParcelReader.validateObjectHeader(p);
            while (p.dataPosition() < end) SafeParcelReader.skipUnknownField(p, SafeParcelReader.readHeader(p));
            return new d_2();
        }

        @Override public d_2[] newArray(int size) { return new d_2[size]; }
    };

    @Override public void writeToParcel(Parcel p, int flags) {
        SafeParcelWriter.finishObjectHeader(p, SafeParcelWriter.beginObjectHeader(p));
    }
}
