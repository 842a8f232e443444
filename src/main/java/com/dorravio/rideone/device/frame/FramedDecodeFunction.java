/*
 * Function bound to one byte flag at creation; a casts its argument to byte[] and returns
 * DeviceFrameParser.framedDecode(flag, array).
 */
package com.dorravio.rideone.device.frame;

final class FramedDecodeFunction implements io.b.d.f_2
{
    private final byte flag;


    private FramedDecodeFunction(byte flag)
    {
        this.flag = flag;
    }


    public static io.b.d.f_2 create(byte flag)
    {
        return new FramedDecodeFunction(flag);
    }


    @Override

    public Object a(Object src) throws Exception
    {
        return DeviceFrameParser.framedDecode(flag, (byte[])src);
    }


}
