/*
 * Adapter holding an int delay fixed at creation; a forwards that delay and each io.b.i_2 to
 * DeviceFrameParser.delayTransform and returns its io.b.l_2.
 */
package com.dorravio.rideone.device.frame;

final class DelayTransformer implements io.b.m
{
    private final int delay;


    private DelayTransformer(int delay)
    {
        this.delay = delay;
    }


    public static io.b.m create(int delay)
    {
        return new DelayTransformer(delay);
    }


    @Override

    public io.b.l_2 a(io.b.i_2 src)
    {
        return DeviceFrameParser.delayTransform(delay, src);
    }


}
