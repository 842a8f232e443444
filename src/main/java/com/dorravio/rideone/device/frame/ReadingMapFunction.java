/*
 * Singleton function that casts its argument to h.a.a.b_2, not byte[], and returns
 * DeviceFrameParser.readingMap of it; exceptions propagate.
 */
package com.dorravio.rideone.device.frame;

final class ReadingMapFunction implements io.b.d.f_2
{
    private static final ReadingMapFunction INSTANCE = new ReadingMapFunction();


    private ReadingMapFunction()
    {

    }


    public static io.b.d.f_2 getInstance()
    {
        return INSTANCE;
    }


    @Override

    public Object a(Object src) throws Exception
    {
        return DeviceFrameParser.readingMap((h.a.a.b_2)src);
    }


}
