/*
 * Tests DeviceFrameParser's frame encoding, splitting and parsing, its readers for CSC
 * measurements, and the retry transformer used for notification streams. A frame is the opcode, a
 * two-byte low-first payload length, the payload and two check bytes. Thirty payload bytes
 * therefore make a 35-byte frame, and flipping one payload bit must make parsing throw
 * IllegalStateException. Speed and cadence are taken from two successive measurements that carry
 * both wheel and crank data.
 */
package com.dorravio.rideone.device.frame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import com.dorravio.rideone.sensor.CadenceCalculator;
import com.dorravio.rideone.sensor.WheelSpeedCalculator;

import io.b.i_2;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device frame format, the CSC measurement readers and the BLE retry rule. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFrameParserTest {

    /** A long write as the service encodes it, split into notifications and joined back. */
    private static byte[] roundTrip(byte[] frame) {
        // The frame is split into notification-sized pieces and joined back; the single array that
        // comes out must equal the input.
        return i_2.b(frame).a(DeviceFrameParser.frameSplitter()).a(DeviceFrameParser.readPayload())
                .blockingSingle();
    }

    private static byte[] encode(byte opcode, byte[] payload) {
        return i_2.b(payload).a(DeviceFrameParser.encodeOpcode(opcode)).blockingSingle();
    }

    @Test
    public void commandFrameIsEncodedAndParsedBack() {
        byte[] payload = new byte[30];
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) (i * 7);
        }
        byte[] frame = encode((byte) 0x83, payload);
        // 1 opcode byte, 2 length bytes, 30 payload bytes and 2 check bytes make 35.
        assertEquals(35, frame.length);
        assertEquals((byte) 0x83, frame[0]);
        assertEquals(30, frame[1]);
        byte[] parsed = roundTrip(frame);
        assertArrayEquals(frame, parsed);
        // The payload follows the 3-byte header, at indices 3 to 32.
        assertArrayEquals(payload, Arrays.copyOfRange(parsed, 3, 33));

        // A payload of 128 bytes or more: the length is still low byte first.
        frame = encode((byte) 0x83, new byte[200]);
        // The cast makes 200 the signed byte -56, and the high length byte stays 0.
        assertEquals((byte) 200, frame[1]);
        assertEquals(0, frame[2]);
        assertArrayEquals(frame, roundTrip(frame));
    }

    @Test(expected = IllegalStateException.class)
    public void frameWithBadCrcIsRefused() {
        byte[] frame = encode((byte) 0x84, new byte[]{1, 2, 3});
        // With a 3-byte payload, index 4 is the middle payload byte; flipping its 0x10 bit must
        // fail the check.
        frame[4] ^= 0x10;
        roundTrip(frame);
    }

    /** Flags 0x03: wheel revolutions (32 bit) and time, then crank revolutions and time. */
    private static byte[] csc(int wheelRevs, int wheelTime, int crankRevs, int crankTime) {
        // Low byte first throughout: flags, 4 bytes of wheel count, 2 of wheel time, 2 of crank
        // count, 2 of crank time, 11 bytes in all.
        return new byte[]{3, (byte) wheelRevs, (byte) (wheelRevs >> 8), (byte) (wheelRevs >> 16),
                (byte) (wheelRevs >> 24), (byte) wheelTime, (byte) (wheelTime >> 8),
                (byte) crankRevs, (byte) (crankRevs >> 8), (byte) crankTime, (byte) (crankTime >> 8)};
    }

    @Test
    public void speedAndCadenceAreReadFromCscMeasurements() {
        i_2<byte[]> measurements = i_2.a(Arrays.asList(csc(100, 1024, 50, 1024), csc(102, 2048, 51, 2048)));
        double speed = measurements.a(DeviceFrameParser.readSpeed(new WheelSpeedCalculator())).blockingLast();
        double cadence = measurements.a(DeviceFrameParser.readCadence(new CadenceCalculator())).blockingLast();
        // Between the two measurements the wheel turns 2 times in 1024 time units, which is one
        // second in CSC's 1/1024 s units, so speed is 2 × 2.096 per second; the crank turns once
        // in that second, so cadence is 60 per minute.
        assertEquals(2 * 2.096, speed, 1e-9);
        assertEquals(60, cadence, 1e-9);
    }

    @Test
    public void notificationStreamIsResubscribedAfterAnError() {
        AtomicInteger attempts = new AtomicInteger();
        rx.Observable<String> source = rx.Observable.defer(() -> attempts.incrementAndGet() == 1
                ? rx.Observable.<String>error(new IllegalStateException("link lost"))
                : rx.Observable.just("notification"));
        // A delay of 0 lets the resubscription happen straight away.
        f.e_2<String> retried = f.e_2.a(source).a(Transformers.<String>delayedRetryTransformer(0));
        assertEquals("notification", retried.o().b());
        // The first subscription failed and the second delivered, so there were exactly two
        // attempts.
        assertEquals(2, attempts.get());
    }
}
