/*
 * Ignores its argument and returns f.e_2.a(seconds, TimeUnit.SECONDS); with seconds 5, every call
 * yields f.e_2.a(5, SECONDS). TimeoutOnErrorFunction builds it.
 */
package com.dorravio.rideone.device.frame;

import java.util.concurrent.TimeUnit;

final class SecondsTimerFunction implements f.c.g_2
{
    private final int seconds;


    private SecondsTimerFunction(int seconds)
    {
        this.seconds = seconds;
    }


    public static f.c.g_2 create(int seconds)
    {
        return new SecondsTimerFunction(seconds);
    }


    @Override

    public Object a(Object src)
    {
        return f.e_2.a(seconds, TimeUnit.SECONDS);
    }


}
