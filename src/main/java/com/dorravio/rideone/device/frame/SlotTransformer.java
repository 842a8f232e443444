/*
 * Adapter bound to one byte flag at creation; a passes that flag and each io.b.i_2 to
 * DeviceFrameParser.slotTransform.
 */
package com.dorravio.rideone.device.frame;

final class SlotTransformer implements io.b.m
{
    private final byte flag;


    private SlotTransformer(byte flag)
    {
        this.flag = flag;
    }


    public static io.b.m create(byte flag)
    {
        return new SlotTransformer(flag);
    }


    @Override

    public io.b.l_2 a(io.b.i_2 src)
    {
        return DeviceFrameParser.slotTransform(flag, src);
    }


}
