/*
 * Exposes DeviceFrameParser.distanceMapper as one shared transformer of type m.
 */
package com.dorravio.rideone.sensor.frame;

import com.dorravio.rideone.device.frame.DeviceFrameParser;
import io.b.i_2;
import io.b.l_2;
import io.b.m;

final class DistanceMapperTransformer implements m {
    private static final DistanceMapperTransformer INSTANCE = new DistanceMapperTransformer();

    private DistanceMapperTransformer() {}

    public static m getInstance() {
        return INSTANCE;
    }

    @Override public l_2 a(i_2 source) {
        // Passes the source straight into the parser method instead of applying a transformer that
        // the parser returns.
        return DeviceFrameParser.distanceMapper(source);
    }
}
