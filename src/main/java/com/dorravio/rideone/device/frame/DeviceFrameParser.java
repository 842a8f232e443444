/*
 * Builds and takes apart the byte frames exchanged with a device over Bluetooth GATT
 * characteristics, and turns sensor characteristic values into numbers, vectors, locations and
 * ANT+ or Wi-Fi records. Outgoing payloads get an opcode, a two-byte length and a CRC-16 trailer
 * through encodeOpcode, encodeTrailer and verifyTrailer, and frameSplitter can cut them into
 * 20-byte pieces. Incoming pieces are joined by accumulateScan inside readPayload until opcode,
 * length, payload and CRC (length + 5 bytes) are all present, and the CRC is then checked with the
 * same crc16. Notification payloads are routed by their opcode and event byte through MessageType
 * and NotificationEvent lookups to the ANT+ and Wi-Fi parsers. Sensor values are read with
 * PayloadDecoder at fixed offsets and scaled by ValueScaler; every method is static, and the only
 * outside state touched is the CadenceCalculator or WheelSpeedCalculator the caller passes in.
 */
package com.dorravio.rideone.device.frame;

import android.bluetooth.BluetoothGattCharacteristic;
import android.location.Location;

import com.dorravio.rideone.data.model.AntPlusInfo;
import com.dorravio.rideone.data.model.TelemetryData;
import com.dorravio.rideone.data.model.WifiInfo;
import com.dorravio.rideone.sensor.CadenceCalculator;
import com.dorravio.rideone.sensor.ValueScaler;
import com.dorravio.rideone.sensor.ValueScaler.MessageGroup;
import com.dorravio.rideone.sensor.ValueScaler.MessageType;
import com.dorravio.rideone.sensor.ValueScaler.NotificationEvent;
import com.dorravio.rideone.sensor.PayloadDecoder;
import com.dorravio.rideone.sensor.WheelSpeedCalculator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.b.i_2;
import io.b.l_2;
import io.b.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Pure functions of device specification
 */
public class DeviceFrameParser {
    /**
     * The class's simple name, handed to g.a.a_2.a ahead of each message string in this class.
     */
    static final String TAG = DeviceFrameParser.class.getSimpleName();

    // The second argument of PayloadDecoder calls is the value format code.

    // Accumulates a complete scanned message
    static byte[] accumulateScan(byte[] accum, byte[] data) {
        // newlist starts as the incoming data, so a completed accumulator is replaced by the new
        // chunk rather than merged with it.
        byte[] newlist = data;
        g.a.a_2.a(TAG).a("genericReadScan start: %s" + data.length);
        byte[] oldlist = accum;
        Integer opcode = PayloadDecoder.decodeInteger(oldlist, BluetoothGattCharacteristic.FORMAT_UINT8, 0);

        Integer length = PayloadDecoder.decodeInteger(oldlist, BluetoothGattCharacteristic.FORMAT_UINT16, 1);
        // A whole frame is opcode (1) + length field (2) + payload + CRC (2), hence length + 5;
        // for a length of 10 the frame is 15 bytes. If the length cannot be read, accumLength is 0
        // and the accumulator counts as complete, so the next chunk starts a new message.
        int accumLength = length != null ? length + 5 : 0;
        // accumulated is over length
        boolean complete = oldlist.length >= accumLength;

        // Once the accumulator holds at least a whole frame, the chunk is taken as the start of
        // the next message and returned alone, and the old bytes are dropped. Example: a 15-byte
        // accumulator with length 10, followed by a 20-byte chunk, returns just those 20 bytes.
        if (complete) {
            // new data is starting, so don't merge messages
            Integer op = PayloadDecoder.decodeInteger(data, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            g.a.a_2.a(TAG).a(String.format("scan curr.length: %s, opcode: %02X", data.length, op));
        } else { // add the newly scanned ones
            g.a.a_2.a(TAG).a(String.format("scan accu.length: %s, opcode: %02X", oldlist.length, opcode));

            // Otherwise the chunk is appended after the bytes held so far; 20 + 15 bytes give a
            // 35-byte buffer, which readPayload checks again against length + 5.
            newlist = new byte[data.length + oldlist.length];
            System.arraycopy(oldlist, 0, newlist, 0, oldlist.length);
            System.arraycopy(data, 0, newlist, oldlist.length, data.length);

            g.a.a_2.a(TAG).a("added scan length:" + newlist.length);
        }
        return newlist;
    }

    /**
     * identity, checkedPassThrough, ackTransformer and notifyTransformer all keep the item type T
     * and differ only in the arguments passed to b and a on the upstream.
     */
    public static <T> m<T, T> identity() {
        return upstream -> upstream.b(io.b.j.a_2.b()).a(io.b.a.b.a_2.a());
    }

    // Prefixes the opcode and a two-byte length, then appends and checks the CRC
    public static m<byte[], byte[]> encodeOpcode(final byte opcode) {
        // The per-payload function builds the header, encodeTrailer then appends a CRC over header
        // and payload, and verifyTrailer rechecks it on the finished frame. A 4-byte payload gives
        // 7 bytes before the trailer and a 9-byte frame, which is length + 5 as readPayload
        // expects.
        return upstream -> upstream.a((byte[] bytes) -> {
            g.a.a_2.a(TAG).a("Z applyGenericMultipleWriteRequestBuilder");
            // The length is written low byte first in frame[1] and frame[2], the order in which
            // readPayload reads it.
            byte[] frame = new byte[bytes.length + 3];
            frame[0] = opcode;
            frame[1] = (byte) (bytes.length & 0xff);
            // Only 16 bits of the length are stored; a 300-byte payload writes 0x2C and then 0x01.
            frame[2] = (byte) ((bytes.length >> 8) & 0xff);
            int pos = 3;
            for (int i = 0; i < bytes.length; i++, pos++) {
                frame[pos] = bytes[i];
            }
            return i_2.b(frame);
        }).a(encodeTrailer()).a(verifyTrailer());
    }

    // On error, resumes with a timer that fires after the given number of seconds
    public static <T> m<T, T> withTimeout(int timeout) {
        return upstream -> upstream.a((Throwable error) -> (i_2) i_2.a(timeout, TimeUnit.SECONDS));
    }

    /**
     * Walks a flags byte followed by optional blocks: bit 0 marks a 6-byte wheel block and bit 1 a
     * crank block of two 16-bit values, revolutions first and then event time. cc.update is called
     * on the same instance for every frame passing through, so whatever it keeps carries from one
     * frame to the next.
     */
    public static m<byte[], Double> readCadence(CadenceCalculator cc) {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer flags = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            int offset;
            if (flags != null && (flags & 1) != 0) {
                // The wheel block that readSpeed reads fills bytes 1-6 (32-bit revolutions at 1,
                // 16-bit time at 5), so the crank block starts at 7 when that block is present and
                // at 1 when it is not. Example: flags 0x03 puts revolutions at bytes 7-8 and event
                // time at 9-10.
                offset = 7;
            } else {
                offset = 1;
            }
            if (flags != null && (flags & 2) != 0) {
                Integer revolutions = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, offset);
                Integer eventTime = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, offset + 2);
                if (revolutions != null && eventTime != null) {
                    cc.update(eventTime, revolutions);
                }
                // If either crank value is unreadable the calculator is not updated, yet its
                // current RPM is still returned; frames without bit 1 return 0.0.
                return i_2.b(Double.valueOf(ValueScaler.unscaledFirst(cc.getRpm())));
            }
            return i_2.b(Double.valueOf(0.0));
        });
    }

    /**
     * Reads the wheel block after the flags byte: 32-bit revolutions at offset 1 and 16-bit event
     * time at offset 5. A frame without bit 0 yields 0.0, and one with unreadable values leaves wc
     * untouched and returns its current speed.
     */
    public static m<byte[], Double> readSpeed(WheelSpeedCalculator wc) {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer flags = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            if (flags != null && (flags & 1) != 0) {
                Integer revolutions = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT32, 1);
                Integer eventTime = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, 5);
                if (revolutions != null && eventTime != null) {
                    wc.update(eventTime, revolutions);
                }
                return i_2.b(Double.valueOf(wc.getSpeed()));
            }
            return i_2.b(Double.valueOf(0.0));
        });
    }

    public static <T> m<T, T> checkedPassThrough() {
        return upstream -> upstream.b(io.b.j.a_2.b()).a(io.b.j.a_2.b());
    }

    // Prefixes the command and a one-byte length
    public static m<byte[], byte[]> encodeCommand(byte command) {
        // Unlike encodeOpcode, this frame has no CRC and a single length byte; a 3-byte payload
        // gives [command, 3, b0, b1, b2]. The cast keeps only the low 8 bits of the length, so 256
        // bytes would be written as 0.
        return upstream -> upstream.a((byte[] bytes) -> {
            byte length = (byte) bytes.length;
            byte[] frame = new byte[bytes.length + 2];
            frame[0] = command;
            frame[1] = length;
            int pos = 2;
            for (int i = 0; i < bytes.length; i++, pos++) {
                frame[pos] = bytes[i];
            }
            return i_2.b(frame);
        });
    }

    // Keeps frames whose byte at offset 2 equals the value (missing reads as 255)
    public static m<byte[], byte[]> encodeIntValue(int value) {
        // Passing 255 also keeps frames too short to have the tested byte, because a missing byte
        // defaults to 255; the same holds for encodeIntNotify and encodeIntRequest.
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer status = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 2);
            return (status != null ? status : 255) == value;
        });
    }

    // Keeps frames whose byte at offset 2, a notification's value, equals it (missing reads as 255)
    public static m<byte[], byte[]> encodeIntNotify(int value) {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer status = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 2);
            return (status != null ? status : 255) == value;
        });
    }

    // Keeps frames whose byte at offset 1, a notification's event, equals it (missing reads as 255)
    public static m<byte[], byte[]> encodeIntRequest(int value) {
        // Same test as encodeIntValue, moved to byte 1.
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer status = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 1);
            return (status != null ? status : 255) == value;
        });
    }

    public static <T> m<T, T> ackTransformer() {
        return upstream -> upstream.b(io.b.a.b.a_2.a()).a(io.b.a.b.a_2.a());
    }

    public static <T> m<T, T> notifyTransformer() {
        return upstream -> upstream.b(io.b.j.a_2.c()).a(io.b.a.b.a_2.a());
    }

    // Keeps frames whose opcode (byte 0, a notification's message type) equals the value
    public static m<byte[], byte[]> encodeCommand(int value) {
        // An unreadable opcode never matches here, unlike the 255 default of the byte predicates
        // above, so no value passed in can keep a frame too short to hold byte 0.
        return upstream -> upstream.d((i_2<byte[]> shared) -> shared.a((byte[] bytes) -> {
            Integer opcode = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            return opcode != null && opcode == value;
        }));
    }

    /**
     * Gives one AntPlusInfo for a known notification code, a list from parseAntPlusRegistered when
     * the code is the READ group's registered-list reply, and VOID_INFO for anything else. An
     * unreadable opcode is looked up as 0xff.
     */
    public static i_2<AntPlusInfo> parseAntPlusNotification(byte[] payload) {
        Integer opcode = PayloadDecoder.decodeInteger(payload, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        Integer code = (opcode != null) ? opcode : 0xff;

        MessageType addr = MessageType.fromGroupAndCode(
                MessageGroup.NOTIFICATION, code);

        if (addr != MessageType.UNKNOWN) {
            // parseAntPlus then reads byte 1 as the event within this message type.
            return i_2.b(parseAntPlus(addr, payload));
        } else {
            MessageType ant = MessageType.fromGroupAndCode(MessageGroup.READ, code);
            if (ant == MessageType.READ_ANT_PLUS_REGISTERED) {
                return i_2.a(parseAntPlusRegistered(payload));
            } else {
                return i_2.b(AntPlusInfo.VOID_INFO);
            }
        }
    }

    // CRC-16 (CCITT), optionally leaving out the two trailing CRC bytes
    public static int crc16(byte[] bytes, int seed, boolean param) {
        // Starts from seed (callers here pass 65535, i.e. 0xFFFF) and folds in one byte per pass.
        // With param true, a 9-byte frame folds only bytes 0-6 and leaves out the CRC stored in
        // bytes 7-8.
        int crc = seed;
        int len = bytes.length - (param ? 2 : 0);
        for (int i = 0; i < len; i++) {
            // Swaps the high and low bytes of crc, then XORs in the data byte masked to 0..255 so
            // a negative Java byte does not spread sign bits. Every term is masked to 16 bits, so
            // a seed in 0..0xFFFF keeps the result in that range, where it fits the two trailer
            // bytes.
            crc = (crc >> 8 & 0xffff | crc << 8 & 0xff00) ^ bytes[i] & 0xff;
            crc ^= (crc & 0xff) >> 4;
            crc ^= crc << 12 & 0xffff;
            crc ^= (crc & 0xff) << 5 & 0xffff;
        }
        return crc;
    }

    /**
     * Maps the event byte at offset 1 to a pairing state. Discovery and unregistered clear paired,
     * registered sets it, and all three clear connected. Connected and disconnected set only
     * connected, leaving paired at whatever a new AntPlusInfo starts with; battery events set
     * neither. Unknown events give VOID_INFO.
     */
    private static AntPlusInfo parseAntPlus(MessageType addr, byte[] resp) {
        AntPlusInfo res;
        Integer v = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 1);
        int code = (v != null) ? v : 0xFF;
        NotificationEvent e = NotificationEvent.fromGroupAndCode(addr, code);
        switch (e) {
            case ANT_PLUS_DISCOVERY:
                res = parseAntPlusInfo(resp);
                res.realmSet$paired(false);
                res.realmSet$connected(false);
                break;
            case ANT_PLUS_REGISTERED:
                res = parseAntPlusInfo(resp);
                res.realmSet$paired(true);
                res.realmSet$connected(false);
                break;
            case ANT_PLUS_UNREGISTERED:
                res = parseAntPlusInfo(resp);
                res.realmSet$paired(false);
                res.realmSet$connected(false);
                break;
            case ANT_PLUS_CONNECTED:
                res = parseAntPlusInfo(resp);
                res.realmSet$connected(true);
                break;
            case ANT_PLUS_DISCONNECTED:
                res = parseAntPlusInfo(resp);
                res.realmSet$connected(false);
                break;
            case ANT_PLUS_BATTERY:
                res = parseAntPlusBattery(resp);
                break;
            default:
                res = AntPlusInfo.VOID_INFO;
                break;
        }
        return res;
    }
    public static AntPlusInfo parseAntPlusInfo(byte[] resp) {
        // Layout after the message type at byte 0 and the event at byte 1: 16-bit device number at
        // bytes 2-3, device type at 4, transType at 5; any unreadable field becomes -1.
        Integer deviceNumberV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT16, 2);
        Integer deviceTypeV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 4);
        Integer transTypeV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 5);
        int deviceNumber = (deviceNumberV != null) ? deviceNumberV : -1;
        int deviceType = (deviceTypeV != null) ? deviceTypeV : -1;
        int transType = (transTypeV != null) ? transTypeV : -1;
        AntPlusInfo antPlusInfo = new AntPlusInfo();
        antPlusInfo.realmSet$deviceNumber(deviceNumber);
        antPlusInfo.realmSet$deviceType(deviceType);
        antPlusInfo.realmSet$transType(transType);

        return antPlusInfo;
    }
    public static AntPlusInfo parseAntPlusBattery(byte[] resp) {
        // Same first three fields as parseAntPlusInfo, plus battery voltage at byte 6 and battery
        // status at byte 8; byte 7 is not read, and unreadable fields become -1.
        Integer deviceNumberV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT16, 2);
        Integer deviceTypeV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 4);
        Integer transTypeV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 5);
        Integer batteryVoltageV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 6);
        Integer batteryStatusV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 8);

        int deviceNumber = (deviceNumberV != null) ? deviceNumberV : -1;
        int deviceType = (deviceTypeV != null) ? deviceTypeV : -1;
        int transType = (transTypeV != null) ? transTypeV : -1;
        int batteryVoltage = (batteryVoltageV != null) ? batteryVoltageV : -1;
        int batteryStatus = (batteryStatusV != null) ? batteryStatusV : -1;
        AntPlusInfo antPlusInfo = new AntPlusInfo();
        antPlusInfo.realmSet$deviceNumber(deviceNumber);
        antPlusInfo.realmSet$deviceType(deviceType);
        antPlusInfo.realmSet$transType(transType);
        antPlusInfo.realmSet$batteryVoltage(batteryVoltage);
        antPlusInfo.realmSet$batteryStatus(batteryStatus);

        return antPlusInfo;
    }

    /**
     * The entry count is at byte 3, followed by fixed 5-byte entries from byte 4: a 16-bit device
     * number, device type, transType and a connection byte. With a count of 2, the entries fill
     * bytes 4-8 and 9-13. Every entry is marked paired, and only a connection byte of exactly 1
     * marks it connected.
     */
    public static List<AntPlusInfo> parseAntPlusRegistered(byte[] resp) {
        List<AntPlusInfo> rtn = new ArrayList<>();
        Integer numOfEntry = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 3);
        Integer dn = -1;
        Integer dt = -1;
        Integer tt = -1;
        Integer cnt = 0;
        int offset = 4;
        int ix = 0;
        int entries = numOfEntry != null ? numOfEntry : 0;
        while (ix < entries) {
            Integer dnV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            Integer dtV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, offset);
            offset++;
            Integer ttV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, offset);
            offset++;
            Integer cntV = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, offset);
            offset++;
            // A truncated entry ends the loop, so the list holds only fully present entries, which
            // can be fewer than the count.
            if (dnV == null || dtV == null || ttV == null || cntV == null) {
                break;
            }
            boolean isConnected = cntV == 1;
            AntPlusInfo antPlusInfo = new AntPlusInfo();
            antPlusInfo.realmSet$deviceNumber(dnV);
            antPlusInfo.realmSet$deviceType(dtV);
            antPlusInfo.realmSet$transType(ttV);
            antPlusInfo.realmSet$paired(true);
            antPlusInfo.realmSet$connected(isConnected);
            rtn.add(antPlusInfo);
            ix++;
        }

        return rtn;
    }

    // Drops frames whose trailing CRC does not match
    public static m<byte[], byte[]> verifyTrailer() {
        return upstream -> upstream.a((byte[] bytes) -> {
            // The CRC is read from the last two bytes. An unreadable CRC or a mismatch throws
            // IllegalStateException, so the predicate returns true for every frame it does not
            // throw on.
            Integer crc = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, bytes.length - 2);
            if (crc == null) {
                throw new IllegalStateException("CRC failed");
            }
            int computed = crc16(bytes, 65535, true);
            if (crc != computed) {
                throw new IllegalStateException("CRC failed");
            }
            return true;
        });
    }

    // Appends the CRC, low byte first
    public static m<byte[], byte[]> encodeTrailer() {
        return upstream -> upstream.a((byte[] bytes) -> {
            int crc = crc16(bytes, 65535, false);
            // crc >> 8 needs no mask for the high byte, because crc16 keeps the value within 16
            // bits.
            byte[] trailer = {(byte) (crc & 0xff), (byte) (crc >> 8)};
            byte[] framed = new byte[bytes.length + 2];
            System.arraycopy(bytes, 0, framed, 0, bytes.length);
            System.arraycopy(trailer, 0, framed, bytes.length, trailer.length);
            return i_2.b(framed);
        });
    }

    /**
     * Chooses the parser from the notification type in byte 0; types without a case give a single
     * VOID_INFO.
     */
    public static i_2<WifiInfo> parseWifi(byte[] payload) {
        Integer opCode = PayloadDecoder.decodeInteger(payload, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        MessageType mt = MessageType.fromGroupAndCode(MessageGroup.NOTIFICATION, opCode);
        i_2<WifiInfo> ret;
        switch(mt) {
            case WIFI_SCANNED:
                ret = i_2.a(parseWifiScanned(payload));
                break;
            case WIFI_REGISTERED:
                ret = i_2.a(parseWifiRegistered(payload));
                break;
            case WIFI_CONNECTED:
                ret = i_2.a(parseWifiList(payload));
                break;
            default:
                ret = i_2.b(WifiInfo.VOID_INFO);
        }
        return ret;
    }

    public static List<WifiInfo> parseWifiList(byte[] resp) {
        throw new IllegalStateException("Not yet implemented");
    }

    /**
     * SSIDs start at byte 5, after the entry count at byte 3. Each one is the run of bytes up to a
     * zero byte, decoded by new String with the platform default charset, and each entry is marked
     * paired. The loop ends after count entries or at the end of the array, whichever comes first.
     * Example: count 2 and bytes 'a','b',0,'c',0 from byte 5 give "ab" and then "c".
     */
    public static List<WifiInfo> parseWifiRegistered(byte[] resp) {
        List<WifiInfo> ret = new ArrayList<>();

        PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT16, 1);
        Integer numOfEntry = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 3);
        PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 4);
        int offset = 5;
        int entries = numOfEntry != null ? numOfEntry : 0;

        for (int j = 0; j < entries && offset < resp.length; j++) {
            byte[] d = resp;
            int ix = offset;
            g.a.a_2.a(TAG).a(
                    String.format("parseWifiRegistered delimiting: %s and %s ", d[ix] & 0, (d[ix] & 0) != 0));
            // SSIDs are zero-terminated
            while (offset < resp.length && resp[offset] != 0) {
                offset++;
            }
            byte[] ss = Arrays.copyOfRange(resp, ix, offset);
            String ssid = new String(ss);
            g.a.a_2.a(TAG).a(String.format("ssid %s", ssid));
            WifiInfo i = new WifiInfo();
            i.realmSet$ssid(ssid);
            i.realmSet$paired(true);
            ret.add(i);
            // Skips the zero terminator. If the last SSID has no terminator, the inner loop stops
            // at the array end and this step moves offset past the end, which ends the outer loop.
            offset++;
        }

        return ret;
    }

    /**
     * Entries start at byte 4, and each one is a signed RSSI byte followed by a zero-terminated
     * SSID, so a byte 0xB0 reads as -80. Unlike parseWifiRegistered, the entries are not marked
     * paired.
     */
    public static List<WifiInfo> parseWifiScanned(byte[] resp) {
        List<WifiInfo> ret = new ArrayList<>();
        PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT16, 1);
        Integer numOfEntry = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_UINT8, 3);
        int offset = 4;
        int entries = numOfEntry != null ? numOfEntry : 0;

        for (int j = 0; j < entries && offset < resp.length; j++) {
            // Stops if the RSSI is unreadable. The check after the increment also stops when the
            // RSSI is the last byte, leaving no room for an SSID.
            Integer rssi = PayloadDecoder.decodeInteger(resp, BluetoothGattCharacteristic.FORMAT_SINT8, offset);
            if (rssi == null) {
                break;
            }
            int r = rssi;
            offset++;
            if (offset >= resp.length) {
                break;
            }
            byte[] d = resp;
            int ix = offset;
            g.a.a_2.a(TAG).a(
                    String.format("parseWifiRegistered delimiting: %s and %s ", d[ix]
                            & 0, (d[ix] & 0) != 0));
            // SSIDs are zero-terminated
            while (offset < resp.length && resp[offset] != 0) {
                offset++;
            }
            byte[] ss = Arrays.copyOfRange(resp, ix, offset);
            String ssid = new String(ss);
            g.a.a_2.a(TAG).a(String.format("ssid %s, rssi:%s", ssid, r));
            WifiInfo i = new WifiInfo();
            i.realmSet$ssid(ssid);
            i.realmSet$rssi(r);
            ret.add(i);
            // Steps over the terminator. Example: count 1 and bytes 0xB0,'x','y',0 from byte 4
            // give ssid "xy" with rssi -80.
            offset++;
        }
        return ret;
    }

    // Joins notifications until the announced length is reached, then checks the CRC
    public static m<byte[], byte[]> readPayload() {
        // accumulateScan receives an empty array as its starting accumulator, and each result goes
        // to the length check below.
        return upstream -> upstream.a(new byte[0], DeviceFrameParser::accumulateScan)
                .a((byte[] bytes) -> {
                    Integer opcode = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                    Integer length = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, 1);
                    Integer expected = length != null ? length + 5 : 0;
                    g.a.a_2.a(TAG).a(String.format("filter length: %s / %s, opcode: %02X", bytes.length, expected, opcode));
                    // Returns false while a frame is partial. A length field of 30 gives an
                    // expected 35 bytes, so a 20-byte piece fails and the 35-byte join with the
                    // next 15-byte piece passes. An unreadable length gives an expected 0, which
                    // never passes.
                    return expected != 0 && bytes.length >= expected;
                })
                .a(verifyTrailer());
    }

    // Splits frames longer than 20 bytes into chunks of at most 20 bytes
    public static m<byte[], byte[]> frameSplitter() {
        // Example: a 45-byte frame becomes pieces of 20, 20 and 5 bytes (0-19, 20-39, 40-44). A
        // frame of 20 bytes or fewer is passed on as the same array, not a copy.
        return upstream -> upstream.a((byte[] bytes) -> {
            if (bytes.length <= 20) {
                return i_2.b(bytes);
            }
            List<byte[]> chunks = new ArrayList<>();
            for (int i = 0; i < bytes.length; i += 20) {
                chunks.add(Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + 20)));
            }
            return i_2.a(chunks);
        });
    }

    public static m<h.a.a.b_2, TelemetryData> telemetryMapper() {
        // Only arguments that are JSON arrays are expanded, and each element becomes one
        // TelemetryData built with the shared details; non-array arguments are skipped. Arguments
        // [[p, q], 5, [r]] yield three records.
        return upstream -> upstream.a((h.a.a.b_2 data) -> {
            ArrayNode arguments = data.b();
            ObjectNode details = data.a();
            g.a.a_2.a(TAG).a(String.format("convertPubSubDataToTelemetryData: \n details: %s \n arguments: %s", details, arguments));
            List<TelemetryData> list = new ArrayList<>();
            for (JsonNode argument : arguments) {
                if (argument.isArray()) {
                    for (JsonNode item : argument) {
                        list.add(TelemetryData.newData(details, item));
                    }
                }
            }
            return i_2.a(list);
        });
    }

    /**
     * Reads a 16-bit flags field, then optional fields in order: with bit 0 a 16-bit speed at
     * bytes 2-3, with bit 1 three skipped bytes, then signed 32-bit latitude and longitude, then
     * an altitude with bit 3. Example: flags 0x05 puts latitude at 4-7 and longitude at 8-11;
     * flags 0x07 moves them to 7-10 and 11-14.
     */
    public static m<byte[], Location> locationMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer flags = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
            int offset = 2;
            boolean hasSpeed = flags != null && (flags & 1) != 0;
            boolean hasExtra = flags != null && (flags & 2) != 0;
            // Bit 2 marks the position and bit 3 the altitude.
            boolean hasPosition = flags != null && (flags & 4) != 0;
            boolean hasAltitude = flags != null && (flags & 8) != 0;
            if (hasPosition) {
                Location location = new Location("ride1");
                if (hasSpeed) {
                    Integer speed = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, 2);
                    // offset is set to 4 only here, so without a speed field the later fields
                    // start right after the flags at byte 2.
                    offset = 4;
                    if (speed != null) {
                        location.setSpeed(speed);
                    }
                }
                if (hasExtra) {
                    offset += 3;
                }
                Integer latitude = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT32, offset);
                offset += 4;
                Integer longitude = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT32, offset);
                offset += 4;
                if (hasAltitude) {
                    Integer altitude = PayloadDecoder.decodeInteger(bytes, 257, offset);
                    offset += 3;
                    if (altitude != null) {
                        location.setAltitude(ValueScaler.scaleCentiAltitude(altitude));
                    }
                }
                // A frame without bit 2, or with unreadable coordinates, returns a Location with
                // provider "void" instead, and any speed or altitude already set is discarded
                // along with the object.
                if (latitude != null && longitude != null) {
                    location.setLatitude(ValueScaler.scaleLatitude(latitude));
                    location.setLongitude(ValueScaler.scaleLongitude(longitude));
                    return i_2.b(location);
                }
            }
            return i_2.b(new Location("void"));
        });
    }


    /**
     * Raw unsigned 16-bit value at offset 0; an unreadable value gives 0.0. altitudeMapper and
     * cadenceMapper below follow the same pattern, each with its own width and scaler.
     */
    public static m<byte[], Double> speedMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer raw = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
            return raw != null ? i_2.b(Double.valueOf(ValueScaler.scaleCentiSpeed(raw)))
                    : i_2.b(Double.valueOf(0.0));
        });
    }

    public static m<byte[], Double> altitudeMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer raw = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT32, 0);
            return raw != null ? i_2.b(Double.valueOf(ValueScaler.scaleDeci(raw)))
                    : i_2.b(Double.valueOf(0.0));
        });
    }


    public static m<byte[], Double> cadenceMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer raw = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
            return raw != null ? i_2.b(Double.valueOf(ValueScaler.scaleCentiCadence(raw)))
                    : i_2.b(Double.valueOf(0.0));
        });
    }

    /**
     * An unreadable flags byte falls through to the 8-bit read at offset 1.
     */
    public static m<byte[], Double> heartRateMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer flags = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            Integer rate;
            // Bit 0 of the flags selects a 16-bit value instead of an 8-bit one
            if (flags != null && (flags & 1) != 0) {
                rate = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, 1);
            } else {
                rate = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 1);
            }
            return rate != null ? i_2.b(Double.valueOf(ValueScaler.unscaledSecond(rate)))
                    : i_2.b(Double.valueOf(0.0));
        });
    }

    /**
     * The signed 16-bit value sits at bytes 2-3; bytes 0-1 are not read.
     */
    public static m<byte[], Double> powerMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer raw = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 2);
            return raw != null ? i_2.b(Double.valueOf(ValueScaler.unscaledFirst(raw)))
                    : i_2.b(Double.valueOf(0.0));
        });
    }


    /**
     * Three signed 16-bit axes at bytes 0-1, 2-3 and 4-5 are stored unscaled in x, y, z order;
     * gyroMapper and magnetMapper use the same layout.
     */
    public static m<byte[], double[]> accelerationMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer x = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 0);
            Integer y = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 2);
            Integer z = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 4);
            return i_2.b(new double[]{x, y, z});
        });
    }

    /**
     * The reading is the signed 16-bit value at offset 0, and an unreadable value gives 0.0.
     */
    public static m<byte[], Double> temperatureMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
            Integer raw = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 0);
            return raw != null ? i_2.b(Double.valueOf(ValueScaler.scaleCentiPower(raw)))
                    : i_2.b(Double.valueOf(0.0));
        });
    }

    public static m<byte[], double[]> gyroMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer x = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 0);
            Integer y = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 2);
            Integer z = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 4);
            return i_2.b(new double[]{x, y, z});
        });
    }

    public static m<byte[], double[]> magnetMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Integer x = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 0);
            Integer y = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 2);
            Integer z = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_SINT16, 4);
            return i_2.b(new double[]{x, y, z});
        });
    }

    /**
     * Three floats at offsets 0, 4 and 8, each 0 when unreadable, are reordered to {z, y, -x};
     * readings 1, 2 and 3 give {3, 2, -1}.
     */
    public static m<byte[], double[]> orientationMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Float rawX = PayloadDecoder.decodeFloat(bytes, 256, 0);
            Float rawY = PayloadDecoder.decodeFloat(bytes, 256, 4);
            Float rawZ = PayloadDecoder.decodeFloat(bytes, 256, 8);
            Float x = rawX != null ? rawX : 0.0F;
            Float y = rawY != null ? rawY : 0.0F;
            Float z = rawZ != null ? rawZ : 0.0F;
            return i_2.b(new double[]{z, y, -x});
        });
    }

    /**
     * The float at offset 12 goes first, followed by those at 0, 4 and 8, so the output order is
     * {v12, v0, v4, v8}.
     */
    public static m<byte[], double[]> quaternionMapper() {
        return upstream -> upstream.a((byte[] bytes) -> {
            Float x = PayloadDecoder.decodeFloat(bytes, 256, 0);
            Float y = PayloadDecoder.decodeFloat(bytes, 256, 4);
            Float z = PayloadDecoder.decodeFloat(bytes, 256, 8);
            return i_2.b(new double[]{PayloadDecoder.decodeFloat(bytes, 256, 12), x, y, z});
        });
    }

    // The helpers below serve this package's function, predicate and transformer classes.

    // CRC-16 of the whole buffer, as encodeTrailer computes it
    static i_2<Integer> checksum(byte[] bytes) {
        // Covers every byte, trailing ones included, because param is false.
        return i_2.b(crc16(bytes, 65535, false));
    }

    // Whether the trailing CRC matches; verifyTrailer's rule without the error
    static boolean isValid(byte[] bytes) {
        // Compares the 16-bit value in the last two bytes with a CRC over all the bytes before
        // them.
        Integer crc = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT16, bytes.length - 2);
        return crc != null && crc == crc16(bytes, 65535, true);
    }

    static boolean isEmpty(byte[] bytes) {
        return bytes.length == 0;
    }

    static boolean hasExactSize(int size, byte[] bytes) {
        return bytes.length == size;
    }

    // A length equal to the bound passes, here and in hasMaxSize
    static boolean hasMinSize(int size, byte[] bytes) {
        return bytes.length >= size;
    }

    static boolean hasMaxSize(int size, byte[] bytes) {
        return bytes.length <= size;
    }

    // Frames one payload under the given opcode, as encodeOpcode does
    static i_2<byte[]> framedEncode(byte opcode, byte[] payload) {
        // Runs the same header, trailer and CRC stages that streamed payloads go through, so
        // framedDecode can read the result back.
        return i_2.b(payload).a(encodeOpcode(opcode));
    }

    // Returns the payload of a whole frame with the given opcode; other frames are errors
    static i_2<byte[]> framedDecode(byte opcode, byte[] frame) {
        // Five bytes is the smallest frame: opcode, two length bytes and two CRC bytes around an
        // empty payload. The payload is cut by the frame's actual size, from byte 3 up to the CRC,
        // and the length field is not compared with it; a 9-byte frame yields bytes 3-6.
        if (frame.length < 5 || frame[0] != opcode || !isValid(frame)) {
            return i_2.a(new IllegalStateException("Bad frame"));
        }
        return i_2.b(Arrays.copyOfRange(frame, 3, frame.length - 2));
    }

    // Turns an error into a timer of the given seconds, as withTimeout does
    static i_2<Long> mapError(int seconds, Throwable error) {
        // The error argument is not read, so every error gives the same timer.
        return i_2.a(seconds, TimeUnit.SECONDS);
    }

    /**
     * Applies withTimeout's lambda to the given upstream, so errors there follow the same rule as
     * mapError.
     */
    static l_2 timeoutTransform(int timeout, i_2 upstream) {
        return withTimeout(timeout).a(upstream);
    }

    // Delays each item by the given seconds
    static l_2 delayTransform(int delay, i_2 upstream) {
        return upstream.c(delay, TimeUnit.SECONDS);
    }

    // Resubscribes up to count times after an error
    static l_2 retryTransform(int count, i_2 upstream) {
        return new i_2<>(upstream.retry(count));
    }

    // Passes at most limit items
    static l_2 limitTransform(int limit, i_2 upstream) {
        return new i_2<>(upstream.take(limit));
    }

    // Emits only the item at the given index
    static l_2 indexedSelect(int index, i_2 upstream) {
        return new i_2<>(upstream.elementAt(index).toObservable());
    }
}
