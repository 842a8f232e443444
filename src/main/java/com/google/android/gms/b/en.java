/*
 * Parcelable.Creator for em. The static a writes em's six values under field ids 1 to 6 inside an
 * object header. a(Parcel) reads any subset back in any order. createFromParcel and newArray
 * forward to the two a overloads, so the ids in the writer and the switch must stay in step.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.nearby.a.d_2;

public class en implements Parcelable.Creator {

    static void a(em value,
            Parcel parcel, int flags) {
        // The returned start position is passed to finishObjectHeader once every field is written,
        // which closes the object's extent.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIBinder(parcel, 1, value.a(),
                false);
        SafeParcelWriter.writeIBinder(parcel, 2, value.b(),
                false);
        SafeParcelWriter.writeString(parcel, 3, value.c(), false);
        SafeParcelWriter.writeString(parcel, 4, value.d(), false);
        // The long is written unconditionally. The reader still starts from 0 if field 5 is
        // absent.
        SafeParcelWriter.writeLong(parcel, 5, value.e());
        // The caller's write flags are passed on to the nested parcelable. With the final false, a
        // null value is left out, and the reader keeps its null default.
        SafeParcelWriter.writeParcelable(parcel, 6, value.f(), flags,
                false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public em[] a(int size) {
        return new em[size];
    }

    public em a(Parcel parcel) {
        // Bounds the field loop. Locals start at null or 0, and any field missing from the parcel
        // stays at that value.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0L;
        String label = null;
        String tag = null;
        IBinder callback = null;
        IBinder listener = null;
        d_2 settings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
            case 1:
                listener = SafeParcelReader.readIBinder(parcel, header);
                break;
            case 2:
                callback = SafeParcelReader.readIBinder(parcel, header);
                break;
            case 3:
                tag = SafeParcelReader.createString(parcel, header);
                break;
            case 4:
                label = SafeParcelReader.createString(parcel, header);
                break;
            case 5:
                timestamp = SafeParcelReader.readLong(parcel, header);
                break;
            case 6:
                // The nested value is built with d_2's own CREATOR from the bytes of field 6 only.
                settings = SafeParcelReader.createParcelable(parcel, header, d_2.CREATOR);
                break;
            default:
                // Unhandled ids are skipped over, so the known fields around them still parse.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Reading past end means a field overran the object. A ParseException is thrown rather
        // than returning a partial em.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end="
                    + end, parcel);
        }
        // Argument order follows em's IBinder constructor: field 1 goes in as listenerBinder and
        // field 2 as callbackBinder.
        return new em(listener, callback, tag, label,
                timestamp, settings);
    }

    @Override
    public em createFromParcel(Parcel source) {
        return a(source);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
