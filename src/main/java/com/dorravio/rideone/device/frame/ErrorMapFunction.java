/*
 * Function bound to an int seconds at creation; a casts its argument to Throwable, not byte[], and
 * returns DeviceFrameParser.mapError(seconds, throwable).
 */
package com.dorravio.rideone.device.frame;

final class ErrorMapFunction implements io.b.d.f_2
{
    private final int seconds;


    private ErrorMapFunction(int seconds)
    {
        this.seconds = seconds;
    }


    public static io.b.d.f_2 create(int seconds)
    {
        return new ErrorMapFunction(seconds);
    }


    @Override

    public Object a(Object src) throws Exception
    {
        return DeviceFrameParser.mapError(seconds, (Throwable)src);
    }


}
