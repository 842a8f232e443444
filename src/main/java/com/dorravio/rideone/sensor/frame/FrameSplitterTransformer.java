/*
 * Adapts DeviceFrameParser's frame splitter to the transformer interface m as one shared instance.
 */
package com.dorravio.rideone.sensor.frame;

import com.dorravio.rideone.device.frame.DeviceFrameParser;
import io.b.i_2;
import io.b.l_2;
import io.b.m;

final class FrameSplitterTransformer implements m {
    private static final FrameSplitterTransformer INSTANCE = new FrameSplitterTransformer();

    private FrameSplitterTransformer() {}

    public static m getInstance() {
        return INSTANCE;
    }

    @Override public l_2 a(i_2 source) {
        // Fetches the splitter from the parser on each call and applies it, so the singleton holds
        // no stream state.
        return DeviceFrameParser.frameSplitter().a(source);
    }
}
