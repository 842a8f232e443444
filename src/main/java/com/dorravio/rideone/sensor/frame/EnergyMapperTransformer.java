/*
 * Exposes DeviceFrameParser.energyMapper as one shared transformer of type m.
 */
package com.dorravio.rideone.sensor.frame;

import com.dorravio.rideone.device.frame.DeviceFrameParser;
import io.b.i_2;
import io.b.l_2;
import io.b.m;

final class EnergyMapperTransformer implements m {
    private static final EnergyMapperTransformer INSTANCE = new EnergyMapperTransformer();

    private EnergyMapperTransformer() {}

    public static m getInstance() {
        return INSTANCE;
    }

    @Override public l_2 a(i_2 source) {
        // Passes the source straight into the parser method instead of applying a transformer that
        // the parser returns.
        return DeviceFrameParser.energyMapper(source);
    }
}
