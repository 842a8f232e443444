/*
 * Singleton two-argument function that casts both arguments to byte[] and returns
 * DeviceFrameParser.accumulateScan(p1, p2), keeping that argument order.
 */
package com.dorravio.rideone.device.frame;

final class XorCombineFunction implements io.b.d.b_2
{
    private static final XorCombineFunction INSTANCE = new XorCombineFunction();


    private XorCombineFunction()
    {

    }


    public static io.b.d.b_2 getInstance()
    {
        return INSTANCE;
    }


    @Override

    public Object a(Object p1, Object p2)
    {
        return DeviceFrameParser.accumulateScan((byte[])p1, (byte[])p2);
    }


}
