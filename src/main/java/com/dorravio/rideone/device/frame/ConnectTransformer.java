/*
 * Singleton adapter whose a passes the io.b.i_2 it gets straight to
 * DeviceFrameParser.connectTransform and returns the resulting io.b.l_2.
 */
package com.dorravio.rideone.device.frame;

final class ConnectTransformer implements io.b.m
{
    private static final ConnectTransformer INSTANCE = new ConnectTransformer();


    private ConnectTransformer()
    {

    }


    public static io.b.m getInstance()
    {
        return INSTANCE;
    }


    @Override

    public io.b.l_2 a(io.b.i_2 src)
    {
        return DeviceFrameParser.connectTransform(src);
    }


}
