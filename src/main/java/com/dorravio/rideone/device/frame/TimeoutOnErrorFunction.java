/*
 * Casts its argument to f.e_2 and calls c with a SecondsTimerFunction of the same seconds;
 * DelayedRetryTransformer creates it with its own delay.
 */
package com.dorravio.rideone.device.frame;

final class TimeoutOnErrorFunction implements f.c.g_2
{
    private final int seconds;


    private TimeoutOnErrorFunction(int seconds)
    {
        this.seconds = seconds;
    }


    public static f.c.g_2 create(int seconds)
    {
        return new TimeoutOnErrorFunction(seconds);
    }


    @Override

    public Object a(Object src)
    {
        return ((f.e_2)src).c(SecondsTimerFunction.create(seconds));
    }


}
