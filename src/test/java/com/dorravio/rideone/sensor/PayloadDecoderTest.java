/*
 * Drives PayloadDecoder with byte arrays and type codes. Integers are read low byte first, with or
 * without sign, and the result is null where the payload is too short or the type is not decoded.
 * The tests also cover floats and the fixed-point scalers of ValueScaler.
 */
package com.dorravio.rideone.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The little-endian decoding and fixed-point scaling that every sensor value passes through. */
public class PayloadDecoderTest {

    /**
     * Casts each int to a byte, keeping its low 8 bits, so values such as 0xF0 can be written
     * without a cast.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void decodesIntegersLittleEndianAndSigned() {
        // Low byte first: 0x34, 0x12 reads as 0x1234.
        assertEquals(Integer.valueOf(0x1234), PayloadDecoder.decodeInteger(bytes(0x34, 0x12), 0x12, 0));
        // 0xF0 comes back as 240, not -16, so this type is unsigned.
        assertEquals(Integer.valueOf(240), PayloadDecoder.decodeInteger(bytes(0xF0), 0x11, 0));
        // Reading starts at offset 1, so only 0xFF is read, and it comes back as -1.
        assertEquals(Integer.valueOf(-1), PayloadDecoder.decodeInteger(bytes(0x00, 0xFF), 0x21, 1));
        // The three bytes FE FF FF read as 0xFFFFFE and sign-extend to -2; the two-byte call with
        // the same type in the next test gives null.
        assertEquals(Integer.valueOf(-2), PayloadDecoder.decodeInteger(bytes(0xFE, 0xFF, 0xFF), 0x101, 0));
    }

    @Test
    public void refusesShortPayloadsAndUnknownTypes() {
        // Each of these cases gives null instead of throwing.
        assertNull(PayloadDecoder.decodeInteger(bytes(0x01), 0x12, 0));
        assertNull(PayloadDecoder.decodeInteger(bytes(0x01, 0x02), 0x13, 0));
        assertNull(PayloadDecoder.decodeFloat(bytes(0x01), 0x32, 0));
        assertNull(PayloadDecoder.decodeInteger(bytes(0x01, 0x02), 0x101, 0));
        assertNull(PayloadDecoder.decodeFloat(bytes(0x01, 0x02, 0x03), 0x100, 0));
    }

    @Test
    public void decodesScaledFloats() {
        assertEquals(11.4f, PayloadDecoder.decodeFloat(bytes(0x72, 0xF0), 0x32, 0), 1e-4f);
        // Compared with no tolerance, so this four-byte type comes back exactly.
        assertEquals(1.5f, PayloadDecoder.decodeFloat(bytes(0x00, 0x00, 0xC0, 0x3F), 0x100, 0), 0f);
        assertEquals(-0.25f, PayloadDecoder.decodeFloat(bytes(0xE7, 0xFF, 0xFF, 0xFE), 0x34, 0), 1e-6f);
    }

    @Test
    public void scalesFixedPointValues() {
        // Latitude moves seven decimal places, so 356812345 becomes 35.6812345; centi speed
        // divides by 100 and deci by 10.
        assertEquals(35.6812345, ValueScaler.scaleLatitude(356812345), 1e-9);
        assertEquals(12.34, ValueScaler.scaleCentiSpeed(1234), 1e-9);
        assertEquals(2.5, ValueScaler.scaleDeci(25), 1e-9);
    }
}
