/*
 * Adapts DeviceFrameParser's gyro mapper to the transformer interface m as one shared instance.
 */
package com.dorravio.rideone.sensor.frame;

import com.dorravio.rideone.device.frame.DeviceFrameParser;
import io.b.i_2;
import io.b.l_2;
import io.b.m;

final class GyroMapperTransformer implements m {
    private static final GyroMapperTransformer INSTANCE = new GyroMapperTransformer();

    private GyroMapperTransformer() {}

    public static m getInstance() {
        return INSTANCE;
    }

    @Override public l_2 a(i_2 source) {
        // Fetches the mapper from the parser on each call and applies it, so the singleton holds
        // no stream state.
        return DeviceFrameParser.gyroMapper().a(source);
    }
}
