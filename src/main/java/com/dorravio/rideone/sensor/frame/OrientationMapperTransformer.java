/*
 * Adapts DeviceFrameParser's orientation mapper to the transformer interface m as one shared
 * instance.
 */
package com.dorravio.rideone.sensor.frame;

import com.dorravio.rideone.device.frame.DeviceFrameParser;
import io.b.i_2;
import io.b.l_2;
import io.b.m;

final class OrientationMapperTransformer implements m {
    private static final OrientationMapperTransformer INSTANCE = new OrientationMapperTransformer();

    private OrientationMapperTransformer() {}

    public static m getInstance() {
        return INSTANCE;
    }

    @Override public l_2 a(i_2 source) {
        // Fetches the mapper from the parser on each call and applies it, so the singleton holds
        // no stream state.
        return DeviceFrameParser.orientationMapper().a(source);
    }
}
