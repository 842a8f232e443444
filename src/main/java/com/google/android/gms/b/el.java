/*
 * Parcelable.Creator for ek. The static a writes ek's four values under field ids 1 to 4 inside an
 * object header. a(Parcel) reads them back in whatever order they arrive. Ids must stay matched
 * between the two methods. createFromParcel and newArray forward to the two a overloads.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class el implements Parcelable.Creator {

    static void a(ek value,
            Parcel parcel, int flags) {
        // The start position returned here is handed to finishObjectHeader after the last field.
        // That closes the object's extent, so every field write must sit between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter
                .writeIBinder(parcel, 1, value.a(), false);
        SafeParcelWriter.writeStringArray(parcel, 2, value.b(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, value.c(), flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, value.d());
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public ek[] a(int size) {
        return new ek[size];
    }

    public ek a(Parcel parcel) {
        // The header gives the end offset that bounds the loop. Any field id that never appears
        // keeps its default here: null, or false for the boolean.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        ee options = null;
        String[] names = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
            case 1:
                binder = SafeParcelReader.readIBinder(parcel, header);
                break;
            case 2:
                names = SafeParcelReader.createStringArray(parcel, header);
                break;
            case 3:
                options = SafeParcelReader.createParcelable(parcel, header, ee.CREATOR);
                break;
            case 4:
                enabled = SafeParcelReader.readBoolean(parcel, header);
                break;
            // Ids this reader does not handle are skipped, not rejected, so the remaining fields
            // still parse.
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // A field read that ran past end leaves the position beyond it. The parse then fails
        // instead of returning an object built from bytes outside this one.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end="
                    + end, parcel);
        }
        // Passes the raw binder to ek's IBinder constructor, which wraps it.
        return new ek(binder, names, options, enabled);
    }

    @Override
    public ek createFromParcel(Parcel source) {
        return a(source);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
