/*
 * Gets the activity from its provider and asks ActivityModule for that activity's fragment
 * manager.
 */
package com.dorravio.rideone.di.module;

import android.support.v4.b.n;
import android.support.v4.b.r;

/**
 * Gives the fragment manager of the activity from the provider.
 */
public final class FragmentManagerFactory implements a.a.c_2<r> {
    private final ActivityModule module;
    private final javax.a.a_2<n> activityProvider;

    public FragmentManagerFactory(ActivityModule module, javax.a.a_2<n> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public r b() {
        return module.provideFragmentManager(activityProvider.b());
    }

    public static a.a.c_2<r> create(ActivityModule module, javax.a.a_2<n> activityProvider) {
        return new FragmentManagerFactory(module, activityProvider);
    }
}
