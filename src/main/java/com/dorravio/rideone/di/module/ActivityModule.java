/*
 * Carries one activity per activity graph and supplies it plus its fragment manager.
 */
package com.dorravio.rideone.di.module;

import android.support.v4.b.n;
import android.support.v4.b.r;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity being injected and hands it and its fragment manager to the activity graph.
 */
@Module
public class ActivityModule {
    private final n activity;

    public ActivityModule(n activity) {
        this.activity = activity;
    }

    @Provides
    n getActivity() {
        return activity;
    }

    /**
     * The activity arrives as a parameter, so the graph supplies it, here through getActivity.
     */
    @Provides
    r provideFragmentManager(n activity) {
        return activity.e();
    }
}
