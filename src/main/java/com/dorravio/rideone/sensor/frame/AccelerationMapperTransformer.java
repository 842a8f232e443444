/*
 * Adapts DeviceFrameParser's acceleration mapper to the transformer interface m as one shared
 * instance.
 */
package com.dorravio.rideone.sensor.frame;

import com.dorravio.rideone.device.frame.DeviceFrameParser;
import io.b.i_2;
import io.b.l_2;
import io.b.m;

final class AccelerationMapperTransformer implements m {
    private static final AccelerationMapperTransformer INSTANCE = new AccelerationMapperTransformer();

    private AccelerationMapperTransformer() {}

    public static m getInstance() {
        return INSTANCE;
    }

    @Override public l_2 a(i_2 source) {
        // Builds the parser's mapper on every call, so the singleton keeps no state between
        // streams.
        return DeviceFrameParser.accelerationMapper().a(source);
    }
}
