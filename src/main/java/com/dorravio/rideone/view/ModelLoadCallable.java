/*
 * Adapts a loader to Callable: call() runs d() on the held loader and returns its result, so any
 * exception from d() surfaces from call().
 */
package com.dorravio.rideone.view;

import java.util.concurrent.Callable;

final class ModelLoadCallable implements Callable
{
    private final org.b.e.e_2 model;

    private ModelLoadCallable(org.b.e.e_2 model)
    {
        this.model = model;
    }

    public static Callable of(org.b.e.e_2 model)
    {
        return new ModelLoadCallable(model);
    }

    @Override
    public Object call() throws Exception
    {
        return model.d();
    }
}
