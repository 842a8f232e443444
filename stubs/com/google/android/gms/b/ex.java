package com.google.android.gms.b;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stands in for the missing safe-parcel Creator of the library copy's BLE scan filter ew (Play
 * services Nearby, served only from Google's repository): writes and reads ew's nine fields under
 * ids 1 to 9 in the order of its constructor, the way its sibling creators do.
 */
public class ex implements Parcelable.Creator<ew> {
    static void a(ew value, Parcel p, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeInt(p, 1, value.a());
        SafeParcelWriter.writeParcelable(p, 2, value.b(), flags, false);
        SafeParcelWriter.writeParcelable(p, 3, value.c(), flags, false);
        SafeParcelWriter.writeParcelable(p, 4, value.f(), flags, false);
        SafeParcelWriter.writeByteArray(p, 5, value.d(), false);
        SafeParcelWriter.writeByteArray(p, 6, value.e(), false);
        SafeParcelWriter.writeInt(p, 7, value.g());
        SafeParcelWriter.writeByteArray(p, 8, value.h(), false);
        SafeParcelWriter.writeByteArray(p, 9, value.i(), false);
        SafeParcelWriter.finishObjectHeader(p, start);
    }

    @Override
    public ew createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p), flags = 0, manufacturerId = 0;
        ParcelUuid[] uuids = new ParcelUuid[3];
        byte[][] bytes = new byte[4][];
        while (p.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(p), id = SafeParcelReader.getFieldId(header);
            if (id == 1) flags = SafeParcelReader.readInt(p, header);
            else if (id >= 2 && id <= 4) uuids[id - 2] = SafeParcelReader.createParcelable(p, header, ParcelUuid.CREATOR);
            else if (id == 5 || id == 6) bytes[id - 5] = SafeParcelReader.createByteArray(p, header);
            else if (id == 7) manufacturerId = SafeParcelReader.readInt(p, header);
            else if (id == 8 || id == 9) bytes[id - 6] = SafeParcelReader.createByteArray(p, header);
            else SafeParcelReader.skipUnknownField(p, header);
        }
        if (p.dataPosition() != end) throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, p);
        return new ew(flags, uuids[0], uuids[1], uuids[2], bytes[0], bytes[1], manufacturerId, bytes[2], bytes[3]);
    }

    @Override
    public ew[] newArray(int size) { return new ew[size]; }
}
