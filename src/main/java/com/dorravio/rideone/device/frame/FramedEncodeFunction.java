/*
 * Function bound to one byte flag at creation; a casts its argument to byte[] and returns
 * DeviceFrameParser.framedEncode(flag, array).
 */
package com.dorravio.rideone.device.frame;

final class FramedEncodeFunction implements io.b.d.f_2
{
    private final byte flag;


    private FramedEncodeFunction(byte flag)
    {
        this.flag = flag;
    }


    public static io.b.d.f_2 create(byte flag)
    {
        return new FramedEncodeFunction(flag);
    }


    @Override

    public Object a(Object src) throws Exception
    {
        return DeviceFrameParser.framedEncode(flag, (byte[])src);
    }


}
