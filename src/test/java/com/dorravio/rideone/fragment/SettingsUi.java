package com.dorravio.rideone.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.data.model.Device;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Takes a test from the app's start to Settings with a signed-in owner and the simulated device
 * selected (as the scan screen selects it), and waits for, finds and taps views by their text.
 */
final class SettingsUi {
    final AppHost host;

    SettingsUi() throws Exception {
        SignedIn app = new SignedIn();
        host = app.host;
        Device device = new Device();
        device.realmSet$id("AA:BB:CC:DD:EE:01");
        device.realmSet$name("RideOne");
        RideOneApplication.getComponent().getDeviceRepository().onDeviceChosen(device).subscribe();
        app.open(R.string.title_fragment_setting);
    }

    boolean waitFor(BooleanSupplier condition, long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            if (condition.getAsBoolean()) {
                return true;
            }
            host.run(100);
        }
        return condition.getAsBoolean();
    }

    /** The shown view with that text or content description, or null. */
    View find(String text) {
        ArrayList<View> found = new ArrayList<>();
        host.front().getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.removeIf(v -> !v.isShown());
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps the view with that text, or the row that holds it, and lets the app run. */
    void click(String text) {
        tap(text);
        host.run(200);
    }

    /** Taps as click does and gives the activity start it asked for, before the host follows it. */
    Intent open(String text) {
        tap(text);
        return shadowOf(host.front()).getNextStartedActivity();
    }

    private void tap(String text) {
        View view = find(text);
        for (ViewParent p = view.getParent(); !view.isClickable() && p instanceof View; p = p.getParent()) {
            view = (View) p;
        }
        view.performClick();
    }
}
