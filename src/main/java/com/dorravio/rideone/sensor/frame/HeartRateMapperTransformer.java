/*
 * Adapts DeviceFrameParser's heart-rate mapper to the transformer interface m as one shared
 * instance.
 */
package com.dorravio.rideone.sensor.frame;

import com.dorravio.rideone.device.frame.DeviceFrameParser;
import io.b.i_2;
import io.b.l_2;
import io.b.m;

final class HeartRateMapperTransformer implements m {
    private static final HeartRateMapperTransformer INSTANCE = new HeartRateMapperTransformer();

    private HeartRateMapperTransformer() {}

    public static m getInstance() {
        return INSTANCE;
    }

    @Override public l_2 a(i_2 source) {
        // Fetches the mapper from the parser on each call and applies it, so the singleton holds
        // no stream state.
        return DeviceFrameParser.heartRateMapper().a(source);
    }
}
