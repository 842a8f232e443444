/*
 * Predicate fixed to one exactSize at creation; a casts its argument to byte[] and returns
 * DeviceFrameParser.hasExactSize(exactSize, array) as its answer.
 */
package com.dorravio.rideone.device.frame;

final class ExactSizePredicate implements io.b.d.h_2
{
    private final int exactSize;


    private ExactSizePredicate(int exactSize)
    {
        this.exactSize = exactSize;
    }


    public static io.b.d.h_2 create(int exactSize)
    {
        return new ExactSizePredicate(exactSize);
    }


    @Override

    public boolean a(Object src) throws Exception
    {
        return DeviceFrameParser.hasExactSize(exactSize, (byte[])src);
    }


}
