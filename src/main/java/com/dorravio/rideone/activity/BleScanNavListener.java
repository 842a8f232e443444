/*
 * Turns a toolbar navigation click into BleScanActivity.onBackClicked, which finishes the
 * activity; the private constructor means instances are made only through create.
 */
package com.dorravio.rideone.activity;

import android.view.View;

final class BleScanNavListener implements View.OnClickListener {
    private final BleScanActivity activity;

    private BleScanNavListener(BleScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClicked(view);
    }

    public static View.OnClickListener create(BleScanActivity activity) {
        return new BleScanNavListener(activity);
    }
}
