/*
 * Singleton predicate that casts its argument to byte[] and answers with
 * DeviceFrameParser.isEmpty, returning that boolean unchanged.
 */
package com.dorravio.rideone.device.frame;

final class EmptyPredicate implements io.b.d.h_2
{
    private static final EmptyPredicate INSTANCE = new EmptyPredicate();


    private EmptyPredicate()
    {

    }


    public static io.b.d.h_2 getInstance()
    {
        return INSTANCE;
    }


    @Override

    public boolean a(Object src) throws Exception
    {
        return DeviceFrameParser.isEmpty((byte[])src);
    }


}
