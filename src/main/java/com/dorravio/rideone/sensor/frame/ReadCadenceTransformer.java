/*
 * Wraps DeviceFrameParser.readCadence as a transformer of type m bound to one CadenceCalculator.
 * Unlike the singleton mappers, a new instance is made for each calculator.
 */
package com.dorravio.rideone.sensor.frame;

import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.sensor.CadenceCalculator;

import io.b.i_2;
import io.b.l_2;
import io.b.m;

final class ReadCadenceTransformer implements m {
    /**
     * Calculator passed to the parser on every transform, so all streams transformed by this
     * instance share it.
     */
    private final CadenceCalculator source;

    private ReadCadenceTransformer(CadenceCalculator source) {
        this.source = source;
    }

    public static m of(CadenceCalculator source) {
        return new ReadCadenceTransformer(source);
    }

    @Override public l_2 a(i_2 upstream) {
        return DeviceFrameParser.readCadence(source).a(upstream);
    }
}
