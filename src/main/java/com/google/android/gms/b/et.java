/*
 * Parcelable.Creator for es. The static a writes an object header with no fields. a(Parcel)
 * consumes whatever fields lie inside the header and returns a fresh es.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class et implements Parcelable.Creator {

    static void a(es value, Parcel parcel,
            int flags) {
        // Opening and closing the header at once yields an object of zero fields.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }

    public es[] a(int size) {
        return new es[size];
    }

    public es a(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Since es has no fields, every field found is skipped rather than rejected.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        // A skip that ran past end still fails with ParseException.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end="
                    + end, parcel);
        }
        return new es();
    }

    @Override
    public es createFromParcel(Parcel source) {
        return a(source);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
