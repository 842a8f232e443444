/*
 * Has no layout of its own; it only hands the tap on to the app's launch intent.
 */
package com.dorravio.rideone.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from the firmware update's progress notification: brings the app's task to the front (or
 * starts the app) and closes itself.
 */
public class NrfDfuNotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        // Finishing right after the start keeps this activity off the back stack.
        finish();
    }
}
