/*
 * Singleton adapter whose a forwards each io.b.i_2 to DeviceFrameParser.flushTransform and returns
 * the io.b.l_2 it gets back.
 */
package com.dorravio.rideone.device.frame;

final class FlushTransformer implements io.b.m
{
    private static final FlushTransformer INSTANCE = new FlushTransformer();


    private FlushTransformer()
    {

    }


    public static io.b.m getInstance()
    {
        return INSTANCE;
    }


    @Override

    public io.b.l_2 a(io.b.i_2 src)
    {
        return DeviceFrameParser.flushTransform(src);
    }


}
