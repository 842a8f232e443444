/*
 * Shared click listener that does nothing; it serves as the cancel button of AntPlusScreen's
 * wheel-size dialog, so cancelling saves no value.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

    private static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    private NoOpClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
