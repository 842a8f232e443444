/*
 * Singleton adapter whose a forwards each io.b.i_2 to DeviceFrameParser.readTransform and returns
 * the io.b.l_2 it gets back.
 */
package com.dorravio.rideone.device.frame;

final class ReadTransformer implements io.b.m
{
    private static final ReadTransformer INSTANCE = new ReadTransformer();


    private ReadTransformer()
    {

    }


    public static io.b.m getInstance()
    {
        return INSTANCE;
    }


    @Override

    public io.b.l_2 a(io.b.i_2 src)
    {
        return DeviceFrameParser.readTransform(src);
    }


}
