/*
 * Wraps DeviceFrameParser.readSpeed as a transformer of type m bound to one WheelSpeedCalculator.
 * Unlike the singleton mappers, a new instance is made for each calculator.
 */
package com.dorravio.rideone.sensor.frame;

import com.dorravio.rideone.device.frame.DeviceFrameParser;
import com.dorravio.rideone.sensor.WheelSpeedCalculator;

import io.b.i_2;
import io.b.l_2;
import io.b.m;

final class ReadSpeedTransformer implements m {
    /**
     * Calculator passed to the parser on every transform, so all streams transformed by this
     * instance share it and its state.
     */
    private final WheelSpeedCalculator source;

    private ReadSpeedTransformer(WheelSpeedCalculator source) {
        this.source = source;
    }

    public static m of(WheelSpeedCalculator source) {
        return new ReadSpeedTransformer(source);
    }

    @Override public l_2 a(i_2 upstream) {
        return DeviceFrameParser.readSpeed(source).a(upstream);
    }
}
