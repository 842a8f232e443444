/*
 * Parcelable.Creator for eo. The static a writes eo's five values as field ids 1 to 5 inside an
 * object header. a(Parcel) reads whichever ids appear and builds an eo from them. createFromParcel
 * and newArray forward to the two a overloads, so writer ids and switch cases must match.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.nearby.a.h_2;

public class ep implements Parcelable.Creator {

    static void a(eo value,
            Parcel parcel, int flags) {
        // Every field write must fall between this call and finishObjectHeader, which closes the
        // object using this start position.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter
                .writeIBinder(parcel, 1, value.a(),
                        false);
        SafeParcelWriter.writeIBinder(parcel, 2, value.b(),
                false);
        SafeParcelWriter.writeString(parcel, 3, value.c(), false);
        // The long is always written. A reader seeing no field 4 falls back to 0.
        SafeParcelWriter.writeLong(parcel, 4, value.d());
        // Write flags are forwarded to the nested parcelable. A null value is omitted and read
        // back as null.
        SafeParcelWriter.writeParcelable(parcel, 5, value.e(),
                flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public eo[] a(int size) {
        return new eo[size];
    }

    public eo a(Parcel parcel) {
        // Bounds the loop below. The locals are declared in a different order from the field ids,
        // which is harmless because assignment goes by the id in each header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0L;
        String tag = null;
        IBinder listener = null;
        IBinder callback = null;
        h_2 settings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
            case 1:
                // Field 1 is the callback binder, matching eo.a(). Swapping these two cases would
                // cross the two wrappers on the way back.
                callback = SafeParcelReader.readIBinder(parcel, header);
                break;
            case 2:
                listener = SafeParcelReader.readIBinder(parcel, header);
                break;
            case 3:
                tag = SafeParcelReader.createString(parcel, header);
                break;
            case 4:
                timestamp = SafeParcelReader.readLong(parcel, header);
                break;
            case 5:
                settings = SafeParcelReader.createParcelable(parcel, header, h_2.CREATOR);
                break;
            default:
                // Unhandled ids are skipped so the known fields still parse.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // A read that went past end raises ParseException instead of returning a partial eo.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end="
                    + end, parcel);
        }
        // Goes through eo's IBinder constructor, which wraps both binders.
        return new eo(callback, listener, tag,
                timestamp, settings);
    }

    @Override
    public eo createFromParcel(Parcel source) {
        return a(source);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
