/*
 * Single shared mapper that casts its input to byte[] and returns whatever
 * DeviceFrameParser.parseAntPlusNotification produces; getInstance always hands out the same
 * object.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.device.frame.DeviceFrameParser;

final class ByteDecodeFunction implements io.b.d.f_2 {

    private static final ByteDecodeFunction INSTANCE = new ByteDecodeFunction();

    private ByteDecodeFunction() {
    }

    public static io.b.d.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        return DeviceFrameParser.parseAntPlusNotification((byte[]) value);
    }
}
