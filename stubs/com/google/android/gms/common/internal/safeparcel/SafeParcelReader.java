package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.function.Function;

/**
 * Stands in for Play services basement's SafeParcelReader (basement is served only as an AAR next
 * to Google-repository-only Play services): reads the format SafeParcelWriter describes. A field
 * of length 0 reads as null; after each variable field the position moves to its recorded end.
 */
public final class SafeParcelReader {
    private SafeParcelReader() { }

    public static int readHeader(Parcel p) { return p.readInt(); }

    public static int getFieldId(int header) { return header & 0xFFFF; }

    private static int readSize(Parcel p, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : p.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel p) {
        int header = readHeader(p), size = readSize(p, header), start = p.dataPosition();
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER)
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), p);
        int end = start + size;
        if (end < start || end > p.dataSize())
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, p);
        return end;
    }

    public static void skipUnknownField(Parcel p, int header) {
        int size = readSize(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    private static <T> T readVariable(Parcel p, int header, Function<Parcel, T> read) {
        int size = readSize(p, header), start = p.dataPosition();
        if (size == 0) return null;
        T value = read.apply(p);
        p.setDataPosition(start + size);
        return value;
    }

    public static IBinder readIBinder(Parcel p, int header) { return readVariable(p, header, Parcel::readStrongBinder); }

    public static String createString(Parcel p, int header) { return readVariable(p, header, Parcel::readString); }

    public static String[] createStringArray(Parcel p, int header) { return readVariable(p, header, Parcel::createStringArray); }

    public static byte[] createByteArray(Parcel p, int header) { return readVariable(p, header, Parcel::createByteArray); }

    public static <T extends Parcelable> T createParcelable(Parcel p, int header, Parcelable.Creator<T> creator) {
        return readVariable(p, header, creator::createFromParcel);
    }

    private static void expectSize(Parcel p, int header, int expected) {
        int size = readSize(p, header);
        if (size != expected)
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", p);
    }

    public static boolean readBoolean(Parcel p, int header) {
        expectSize(p, header, 4);
        return p.readInt() != 0;
    }

    public static int readInt(Parcel p, int header) {
        expectSize(p, header, 4);
        return p.readInt();
    }

    public static long readLong(Parcel p, int header) {
        expectSize(p, header, 8);
        return p.readLong();
    }

    /** A malformed safe parcel. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel p) {
            super(message + " Parcel: pos=" + p.dataPosition() + " size=" + p.dataSize());
        }
    }
}
