/*
 * Adapter bound to an int count at creation; a passes that count and each io.b.i_2 to
 * DeviceFrameParser.retryTransform and returns its io.b.l_2.
 */
package com.dorravio.rideone.device.frame;

final class RetryTransformer implements io.b.m
{
    private final int count;


    private RetryTransformer(int count)
    {
        this.count = count;
    }


    public static io.b.m create(int count)
    {
        return new RetryTransformer(count);
    }


    @Override

    public io.b.l_2 a(io.b.i_2 src)
    {
        return DeviceFrameParser.retryTransform(count, src);
    }


}
