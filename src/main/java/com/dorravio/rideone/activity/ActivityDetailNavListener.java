/*
 * Turns a View click into a call to ActivityDetailActivity.onBackClicked, which finishes the
 * activity; the private constructor means instances come only from create.
 */
package com.dorravio.rideone.activity;

import android.view.View;

final class ActivityDetailNavListener implements View.OnClickListener {
    private final ActivityDetailActivity activity;

    private ActivityDetailNavListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClicked(view);
    }

    public static View.OnClickListener create(ActivityDetailActivity activity) {
        return new ActivityDetailNavListener(activity);
    }
}
