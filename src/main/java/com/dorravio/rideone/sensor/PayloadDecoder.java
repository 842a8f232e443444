package com.dorravio.rideone.sensor;

/*
 * Decodes little-endian integer and float values from sensor payloads.
 */
public class PayloadDecoder {

    /**
     * Masks off sign extension so a byte reads as 0..255, e.g. (byte) 0xF0 gives 240 rather than
     * -16.
     */
    private static int unsignedByte(byte b) {
        return 0xFF & b;
    }

    /**
     * Payload values are little-endian: the first byte is the least significant.
     */
    private static int readUInt16(byte low, byte high) {
        return unsignedByte(low) + (unsignedByte(high) << 8);
    }

    private static int readUInt24(byte low, byte middle, byte high) {
        return unsignedByte(low) + (unsignedByte(middle) << 8) + (unsignedByte(high) << 16);
    }

    private static int readUInt32(byte lowest, byte low, byte high, byte highest) {
        return unsignedByte(lowest) + (unsignedByte(low) << 8) + (unsignedByte(high) << 16) + (unsignedByte(highest) << 24);
    }

    private static int lowNibble(int type) {
        return 0x0F & type;
    }

    /**
     * Despite the name, a set top bit gives the two's complement value: 2^(n-1) minus the low n-1
     * bits, negated. Example for 8 bits: 0xFF gives -(128 - 127) = -1 and 0x80 gives -128. Only
     * the low sizeBits of raw should be set.
     */
    private static int decodeSignMagnitude(int raw, int sizeBits) {
        boolean negative = ((1 << (sizeBits - 1)) & raw) != 0;
        if (negative) {
            // For sizeBits 32, 1 << 31 overflows to Integer.MIN_VALUE, but int wraparound still
            // yields the two's complement result.
            int flip = (1 << (sizeBits - 1)) - (((1 << (sizeBits - 1)) - 1) & raw);   // magnitude of the two's complement value
            return flip * -1;
        }
        return raw;
    }

    /**
     * The low nibble of type is the width in bytes, so the bounds check uses it. For 0x101 the
     * nibble is 1 while three bytes are read, so the check uses a width of three for that type.
     * Unknown types return null.
     */
    public static Integer decodeInteger(byte[] payload, int type, int offset) {
        if ((type == 0x101 ? 3 : lowNibble(type)) + offset > payload.length) {
            return null;
        }

        switch (type) {
            case 0x11:      // uint8
                return unsignedByte(payload[offset]);
            case 0x12:      // uint16
                return readUInt16(payload[offset], payload[offset + 1]);
            case 0x14:      // uint32
                return readUInt32(payload[offset], payload[offset + 1], payload[offset + 2], payload[offset + 3]);
        }

        int raw;
        switch (type) {
            case 0x21:      // sint8
                raw = unsignedByte(payload[offset]);
                return decodeSignMagnitude(raw, 8);
            case 0x22:      // sint16
                raw = readUInt16(payload[offset], payload[offset + 1]);
                return decodeSignMagnitude(raw, 16);
            case 0x24:      // sint32
                raw = readUInt32(payload[offset], payload[offset + 1], payload[offset + 2], payload[offset + 3]);
                return decodeSignMagnitude(raw, 32);
            // Three-byte signed value, decoded over 24 bits.
            case 0x101:
                raw = readUInt24(payload[offset], payload[offset + 1], payload[offset + 2]);
                return decodeSignMagnitude(raw, 24);
        }

        return null;
    }

    /**
     * Two bytes: a 12-bit signed mantissa (low byte plus the low nibble of the high byte) and a
     * 4-bit signed power of ten (the high nibble). Example: 0x72, 0xF0 gives mantissa 114 and
     * exponent -1, so the result is about 11.4.
     */
    private static float decodeScaled12(byte lower, byte higher) {
        int low = unsignedByte(lower);
        low += (unsignedByte(higher) & 0x0F) << 8;
        int mantissa = decodeSignMagnitude(low, 12);
        int exponent = unsignedByte(higher) >> 4;
        int expFactor = decodeSignMagnitude(exponent, 4);
        float result = (float) (Math.pow(10, expFactor) * mantissa);
        return result;
    }

    /**
     * The fourth byte is used as a signed Java byte, so the power of ten runs from -128 to 127.
     */
    private static float decodeScaled24(byte lowest, byte low, byte high, byte expFactor) {
        int lower = unsignedByte(lowest) + (unsignedByte(low) << 8) + (unsignedByte(high) << 16);
        int mantissa = decodeSignMagnitude(lower, 24);
        return (float) (mantissa * Math.pow(10, expFactor));
    }

    /**
     * Returns null when the payload is too short for the width or the type is not handled. For
     * 0x100 the nibble is 0, so the check uses a width of four for that type.
     */
    public static Float decodeFloat(byte[] payload, int type, int offset) {
        if ((type == 0x100 ? 4 : lowNibble(type)) + offset > payload.length) {
            return null;
        }

        switch (type) {
            case 0x100:
                return decodeIeeeFloat(payload[offset], payload[offset + 1], payload[offset + 2], payload[offset + 3]);
            case 0x32:
                return decodeScaled12(payload[offset], payload[offset + 1]);
            case 0x34:
                return decodeScaled24(payload[offset], payload[offset + 1], payload[offset + 2], payload[offset + 3]);
        }

        return null;
    }

    /**
     * Assembles the four little-endian bytes into IEEE 754 single-precision bits.
     */
    private static float decodeIeeeFloat(byte lowBits, byte lowMidBits, byte highMidBits, byte highBits) {
        return Float.intBitsToFloat((lowBits & 0xFF)
                | ((lowMidBits & 0xFF) << 8)
                | ((highMidBits & 0xFF) << 16)
                | ((highBits & 0xFF) << 24));
    }
}
