/*
 * Singleton adapter whose a hands the io.b.i_2 to DeviceFrameParser.disconnectTransform and
 * returns that io.b.l_2; it keeps no state of its own.
 */
package com.dorravio.rideone.device.frame;

final class DisconnectTransformer implements io.b.m
{
    private static final DisconnectTransformer INSTANCE = new DisconnectTransformer();


    private DisconnectTransformer()
    {

    }


    public static io.b.m getInstance()
    {
        return INSTANCE;
    }


    @Override

    public io.b.l_2 a(io.b.i_2 src)
    {
        return DeviceFrameParser.disconnectTransform(src);
    }


}
