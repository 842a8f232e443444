/*
 * Public entry point exposing two package-private f.e_2.c_2 classes: the shared
 * SchedulerTransformer and a DelayedRetryTransformer built anew per delay.
 */
package com.dorravio.rideone.device.frame;

public class Transformers {

    private static final String TAG = Transformers.class.getSimpleName();

    public static <T> f.e_2.c_2<T, T> schedulerTransformer() {
        return SchedulerTransformer.getInstance();
    }

    public static <T> f.e_2.c_2<T, T> delayedRetryTransformer(int delay) {
        return DelayedRetryTransformer.create(delay);
    }
}
