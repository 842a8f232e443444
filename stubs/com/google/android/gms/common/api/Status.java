package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/**
 * Stands in for Play services' Status (Play services are served only from Google's repository):
 * a status code and, when the user can fix the cause, the screen that does it.
 */
public final class Status {
    private final int code;
    private final PendingIntent resolution;

    public Status(int code, PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }

    /** getStatusCode(): 0 = success, 6 = resolution required. */
    public int f() { return code; }

    /** startResolutionForResult(activity, requestCode). */
    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution != null) activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
