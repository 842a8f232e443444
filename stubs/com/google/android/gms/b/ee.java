package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stands in for Play services' Nearby Connections payload parcel (obfuscated name), which the
 * library copy in com.google.android.gms.b carries inside its request parcels (Play services are
 * served only from Google's repository). No field of it is read, so it travels as an empty safe
 * parcel; fields from a fuller writer are skipped.
 */
public final class ee extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ee> CREATOR = new Parcelable.Creator<ee>() {
        @Override public ee createFromParcel(Parcel p) {
            int end = SafeParcelReader.validateObjectHeader(p);
            while (p.dataPosition() < end) SafeParcelReader.skipUnknownField(p, SafeParcelReader.readHeader(p));
            return new ee();
        }

        @Override public ee[] newArray(int size) { return new ee[size]; }
    };

    @Override public void writeToParcel(Parcel p, int flags) {
        SafeParcelWriter.finishObjectHeader(p, SafeParcelWriter.beginObjectHeader(p));
    }
}
