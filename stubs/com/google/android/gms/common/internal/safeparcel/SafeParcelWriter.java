package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for Play services basement's SafeParcelWriter (basement is served only as an AAR next
 * to Google-repository-only Play services). The safe-parcel format: an object is a field header
 * with id 0x4F45 and its byte length; each field is an int header (length << 16 | id, or
 * 0xFFFF << 16 | id followed by an int length) and its data. A null value with writeNull false is
 * left out.
 */
public final class SafeParcelWriter {
    static final int OBJECT_HEADER = 0x4F45;

    private SafeParcelWriter() { }

    public static int beginObjectHeader(Parcel p) { return beginVariableData(p, OBJECT_HEADER); }

    public static void finishObjectHeader(Parcel p, int start) { finishVariableData(p, start); }

    private static int beginVariableData(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void finishVariableData(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    private static boolean skipNull(Parcel p, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) p.writeInt(id);
        return value == null;
    }

    public static void writeIBinder(Parcel p, int id, IBinder value, boolean writeNull) {
        if (skipNull(p, id, value, writeNull)) return;
        int start = beginVariableData(p, id);
        p.writeStrongBinder(value);
        finishVariableData(p, start);
    }

    public static void writeString(Parcel p, int id, String value, boolean writeNull) {
        if (skipNull(p, id, value, writeNull)) return;
        int start = beginVariableData(p, id);
        p.writeString(value);
        finishVariableData(p, start);
    }

    public static void writeStringArray(Parcel p, int id, String[] value, boolean writeNull) {
        if (skipNull(p, id, value, writeNull)) return;
        int start = beginVariableData(p, id);
        p.writeStringArray(value);
        finishVariableData(p, start);
    }

    public static void writeByteArray(Parcel p, int id, byte[] value, boolean writeNull) {
        if (skipNull(p, id, value, writeNull)) return;
        int start = beginVariableData(p, id);
        p.writeByteArray(value);
        finishVariableData(p, start);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags, boolean writeNull) {
        if (skipNull(p, id, value, writeNull)) return;
        int start = beginVariableData(p, id);
        value.writeToParcel(p, flags);
        finishVariableData(p, start);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        p.writeInt(4 << 16 | id);
        p.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel p, int id, int value) {
        p.writeInt(4 << 16 | id);
        p.writeInt(value);
    }

    public static void writeLong(Parcel p, int id, long value) {
        p.writeInt(8 << 16 | id);
        p.writeLong(value);
    }
}
