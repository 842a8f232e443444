/*
 * Adapter bound to an int timeout at creation; a forwards that timeout and each io.b.i_2 to
 * DeviceFrameParser.timeoutTransform and returns the io.b.l_2.
 */
package com.dorravio.rideone.device.frame;

final class TimeoutTransformer implements io.b.m
{
    private final int timeout;


    private TimeoutTransformer(int timeout)
    {
        this.timeout = timeout;
    }


    public static io.b.m create(int timeout)
    {
        return new TimeoutTransformer(timeout);
    }


    @Override

    public io.b.l_2 a(io.b.i_2 src)
    {
        return DeviceFrameParser.timeoutTransform(timeout, src);
    }


}
