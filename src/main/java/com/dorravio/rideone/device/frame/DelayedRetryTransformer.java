/*
 * Casts its argument to f.e_2 and calls g with a TimeoutOnErrorFunction built from delay, so the
 * delay reaches SecondsTimerFunction unchanged as a seconds count.
 */
package com.dorravio.rideone.device.frame;

final class DelayedRetryTransformer implements f.e_2.c_2
{
    private final int delay;


    private DelayedRetryTransformer(int delay)
    {
        this.delay = delay;
    }


    public static f.e_2.c_2 create(int delay)
    {
        return new DelayedRetryTransformer(delay);
    }


    @Override

    public Object a(Object src)
    {
        return ((f.e_2)src).g(TimeoutOnErrorFunction.create(delay));
    }


}
