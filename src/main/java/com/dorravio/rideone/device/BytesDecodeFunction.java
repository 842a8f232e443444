/*
 * Maps each byte array passed to a() through DeviceFrameParser.parseAntPlusNotification and
 * returns that result; the single stateless instance is shared by every caller.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.device.frame.DeviceFrameParser;

final class BytesDecodeFunction implements io.b.d.f_2 {

    private static final BytesDecodeFunction INSTANCE = new BytesDecodeFunction();

    private BytesDecodeFunction() {
    }

    public static io.b.d.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return DeviceFrameParser.parseAntPlusNotification((byte[]) o);
    }
}
