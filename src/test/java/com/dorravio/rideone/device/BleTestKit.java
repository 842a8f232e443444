package com.dorravio.rideone.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.data.model.Device;

import io.realm.w;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the BLE job tests share: waiting on a condition while the app runs, finding views on a
 * screen, and the paired devices in the app's store as a run finds them.
 */
final class BleTestKit {
    static final String MAC = "AA:BB:CC:DD:EE:01";

    private BleTestKit() {
    }

    /** Lets the app run until the condition holds, for at most ten seconds. */
    static void until(AppHost host, BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) host.run(100);
        assertTrue(condition.getAsBoolean());
    }

    /** The views of the type under root, in view order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The shown view of the type whose text is the given one, or null. */
    static <T extends TextView> T text(Activity activity, Class<T> type, String text) {
        for (T v : views(activity.getWindow().getDecorView(), type)) {
            if (v.isShown() && v.getText().toString().equals(text)) return v;
        }
        return null;
    }

    /** The drawable resource an image view shows. */
    static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** Every text the activity's window holds, shown or not. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (TextView v : views(activity.getWindow().getDecorView(), TextView.class)) out.add(v.getText().toString());
        return out;
    }

    /** Opens the drawer with the toolbar's button, as a user does. */
    static void openDrawer(Activity main) {
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, main.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    /** Leaves the store with no device, or with the simulated one paired and selected. */
    static void paired(boolean paired) {
        w realm = RideOneApplication.getComponent().getRealm();
        realm.b();
        for (Device d : new ArrayList<>(realm.a(Device.class).a())) d.deleteFromRealm();
        if (paired) {
            Device d = new Device();
            d.realmSet$id(MAC);
            d.realmSet$name("RideOne");
            d.realmSet$paired(true);
            d.realmSet$selected(true);
            realm.b(d);
        }
        realm.c();
    }
}
