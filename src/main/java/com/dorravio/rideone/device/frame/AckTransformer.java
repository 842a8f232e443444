/*
 * Singleton adapter that hands each io.b.i_2 it receives to DeviceFrameParser.ackTransform and
 * returns that call's io.b.l_2 unchanged.
 */
package com.dorravio.rideone.device.frame;

final class AckTransformer implements io.b.m
{
    private static final AckTransformer INSTANCE = new AckTransformer();


    private AckTransformer()
    {

    }


    public static io.b.m getInstance()
    {
        return INSTANCE;
    }


    @Override

    public io.b.l_2 a(io.b.i_2 src)
    {
        return DeviceFrameParser.ackTransform(src);
    }


}
