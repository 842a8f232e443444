/*
 * Exposes ActivityModule's held activity through b(), asking the module on each call.
 */
package com.dorravio.rideone.di.module;

import android.support.v4.b.n;

/**
 * Returns the activity held by ActivityModule.
 */
public final class ActivityFactory implements a.a.c_2<n> {
    private final ActivityModule module;

    public ActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public n b() {
        return module.getActivity();
    }

    /**
     * Only wraps the constructor; the module must already hold the activity.
     */
    public static a.a.c_2<n> create(ActivityModule module) {
        return new ActivityFactory(module);
    }
}
