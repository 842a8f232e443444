/*
 * Adapter bound to an int limit at creation; a passes that limit and each io.b.i_2 to
 * DeviceFrameParser.limitTransform and returns the io.b.l_2.
 */
package com.dorravio.rideone.device.frame;

final class LimitTransformer implements io.b.m
{
    private final int limit;


    private LimitTransformer(int limit)
    {
        this.limit = limit;
    }


    public static io.b.m create(int limit)
    {
        return new LimitTransformer(limit);
    }


    @Override

    public io.b.l_2 a(io.b.i_2 src)
    {
        return DeviceFrameParser.limitTransform(limit, src);
    }


}
