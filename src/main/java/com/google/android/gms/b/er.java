/*
 * Parcelable.Creator for eq. The static a writes an object header with no fields. a(Parcel)
 * consumes whatever fields lie inside the header and returns a fresh eq.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class er implements Parcelable.Creator {

    static void a(eq value, Parcel parcel,
            int flags) {
        // Opening and closing the header at once yields an object of zero fields.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }

    public eq[] a(int size) {
        return new eq[size];
    }

    public eq a(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Since eq has no fields, every field found is skipped rather than rejected.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        // A skip that ran past end still fails with ParseException.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end="
                    + end, parcel);
        }
        return new eq();
    }

    @Override
    public eq createFromParcel(Parcel source) {
        return a(source);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
