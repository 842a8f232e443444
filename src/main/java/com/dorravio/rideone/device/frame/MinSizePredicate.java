/*
 * Predicate bound to one minSize at creation; a casts its argument to byte[] and returns
 * DeviceFrameParser.hasMinSize(minSize, array) as its answer.
 */
package com.dorravio.rideone.device.frame;

final class MinSizePredicate implements io.b.d.h_2
{
    private final int minSize;


    private MinSizePredicate(int minSize)
    {
        this.minSize = minSize;
    }


    public static io.b.d.h_2 create(int minSize)
    {
        return new MinSizePredicate(minSize);
    }


    @Override

    public boolean a(Object src) throws Exception
    {
        return DeviceFrameParser.hasMinSize(minSize, (byte[])src);
    }


}
