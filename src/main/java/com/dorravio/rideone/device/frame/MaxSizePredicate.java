/*
 * Predicate bound to one maxSize at creation; a casts its argument to byte[] and returns
 * DeviceFrameParser.hasMaxSize(maxSize, array) as its answer.
 */
package com.dorravio.rideone.device.frame;

final class MaxSizePredicate implements io.b.d.h_2
{
    private final int maxSize;


    private MaxSizePredicate(int maxSize)
    {
        this.maxSize = maxSize;
    }


    public static io.b.d.h_2 create(int maxSize)
    {
        return new MaxSizePredicate(maxSize);
    }


    @Override

    public boolean a(Object src) throws Exception
    {
        return DeviceFrameParser.hasMaxSize(maxSize, (byte[])src);
    }


}
