/*
 * Singleton function that casts its argument to byte[] and returns what DeviceFrameParser.compress
 * produces; any exception from that call propagates out of a.
 */
package com.dorravio.rideone.device.frame;

final class CompressFunction implements io.b.d.f_2
{
    private static final CompressFunction INSTANCE = new CompressFunction();


    private CompressFunction()
    {

    }


    public static io.b.d.f_2 getInstance()
    {
        return INSTANCE;
    }


    @Override

    public Object a(Object src) throws Exception
    {
        return DeviceFrameParser.compress((byte[])src);
    }


}
