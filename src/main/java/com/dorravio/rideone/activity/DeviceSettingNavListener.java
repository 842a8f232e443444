/*
 * Forwards a toolbar navigation click to DeviceSettingActivity.onBackClicked, which finishes the
 * activity; the private constructor leaves create as the only way to build one.
 */
package com.dorravio.rideone.activity;

import android.view.View;

final class DeviceSettingNavListener implements View.OnClickListener {
    private final DeviceSettingActivity activity;

    private DeviceSettingNavListener(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClicked(view);
    }

    public static View.OnClickListener create(DeviceSettingActivity activity) {
        return new DeviceSettingNavListener(activity);
    }
}
