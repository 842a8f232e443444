/*
 * Runs the Nordic DFU library's base service, with its notification opening
 * NrfDfuNotificationActivity and the library's debug mode turned off.
 */
package com.dorravio.rideone.service;

import android.app.Activity;

import com.dorravio.rideone.activity.NrfDfuNotificationActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class NrfDfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return NrfDfuNotificationActivity.class;
    }

    @Override
    protected boolean isDebug() {
        return false;
    }
}
