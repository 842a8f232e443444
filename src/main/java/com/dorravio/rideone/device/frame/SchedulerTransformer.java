/*
 * Singleton that casts its argument to f.e_2 and returns it after calling b, then a, each given
 * the value of f.h.a_2.c().
 */
package com.dorravio.rideone.device.frame;

final class SchedulerTransformer implements f.e_2.c_2
{
    private static final SchedulerTransformer INSTANCE = new SchedulerTransformer();


    private SchedulerTransformer()
    {

    }


    public static f.e_2.c_2 getInstance()
    {
        return INSTANCE;
    }


    @Override

    public Object a(Object src)
    {
        return ((f.e_2)src).b(f.h.a_2.c()).a(f.h.a_2.c());
    }


}
