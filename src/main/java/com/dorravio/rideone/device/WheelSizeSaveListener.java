/*
 * Save-button listener for the wheel-size dialog; it forwards the dialog and button index to
 * AntPlusScreen.onWheelSizeSaved, which tells dialogController to save.
 */
package com.dorravio.rideone.device;

import android.content.DialogInterface;

final class WheelSizeSaveListener implements DialogInterface.OnClickListener {
    private final AntPlusScreen screen;

    private WheelSizeSaveListener(AntPlusScreen screen) {
        this.screen = screen;
    }

    public static DialogInterface.OnClickListener create(AntPlusScreen screen) {
        return new WheelSizeSaveListener(screen);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        screen.onWheelSizeSaved(dialog, which);
    }
}
