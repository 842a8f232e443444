/*
 * Checks the home pager in two states. With every stored device unselected, it shows the no-device
 * text and the record button opens the scan screen. With a device paired and two more sessions
 * stored, it has two pages, of which only the current one is visible. The map button steps through
 * the sessions that listSessions returns, starting from the default title, and the pause button
 * switches between its record and pause images.
 */
package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.activity.BleScanActivity;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.databinding.TrackingPagerBinding;

import io.realm.w;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home pager: pages, session title and map button, record and pause buttons. */
@RunWith(RobolectricTestRunner.class)
public class TrackingPagerFragmentTest {
    private static final String NO_DEVICE = "No device paired. Tap the button below to pair one.";

    private static TrackingPagerBinding binding(TrackingPagerFragment pager) {
        return android.a.e_2.a(pager.s());
    }

    @Test
    public void recordButtonOpensScanScreenWhileNoDeviceIsPaired() throws Exception {
        AppHost host = new AppHost();
        w realm = RideOneApplication.getComponent().getRealm();
        realm.b();
        // Marking every device unselected leaves none paired, which is what brings up NO_DEVICE.
        for (Device device : realm.a(Device.class).a()) {
            device.realmSet$selected(false);
        }
        realm.c();
        host.launchMain();
        TrackingPagerBinding b = binding((TrackingPagerFragment) host.fragment());
        assertTrue(host.texts().contains(NO_DEVICE));
        b.recordButton.performClick();
        // The click must start BleScanActivity; the poll waits until that activity is in front.
        host.until(() -> host.front() instanceof BleScanActivity);
    }

    @Test
    public void pagesTitleMapButtonAndPauseButton() throws Exception {
        AppHost host = new AppHost();
        w realm = RideOneApplication.getComponent().getRealm();
        realm.b();
        // Earlier sessions are unselected first, so the map button starts on the default title
        // checked below.
        for (Session session : realm.a(Session.class).a()) {
            session.realmSet$selected(false);
        }
        for (String title : new String[]{"Pager ride A", "Pager ride B"}) {
            Session session = new Session();
            session.uuid = UUID.randomUUID().toString();
            session.title = title;
            session.riders = new io.realm.ab<>();
            realm.b(session);
        }
        realm.c();
        host.pairDevice();
        host.launchMain();
        TrackingPagerFragment pager = (TrackingPagerFragment) host.fragment();
        TrackingPagerBinding b = binding(pager);
        Button mapButton = (Button) b.contentMain.getChildAt(0);
        assertFalse(host.texts().contains(NO_DEVICE));
        // There are two pages, and page 1 stays GONE until it becomes the current item.
        assertEquals(2, b.pager.getAdapter().b());
        assertEquals(View.VISIBLE, TrackingSetup.page(pager, 0).getView().getVisibility());
        assertEquals(View.GONE, TrackingSetup.page(pager, 1).getView().getVisibility());
        b.pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, TrackingSetup.page(pager, 1).getView().getVisibility());

        // The sessions come in the order listSessions gives: the first click shows sessions.get(0)
        // and the second shows sessions.get(1).
        List<Session> sessions = RideOneApplication.getComponent().getDeviceRepository().listSessions();
        assertEquals(host.app.getString(R.string.tracking_session_default), mapButton.getText().toString());
        mapButton.performClick();
        host.until(() -> sessions.get(0).title.equals(mapButton.getText().toString()));
        mapButton.performClick();
        host.until(() -> sessions.get(1).title.equals(mapButton.getText().toString()));

        // The pause button starts disabled. Once enabled it shows the record image, and each click
        // swaps between the pause and record images.
        host.until(b.pauseButton::isEnabled);
        assertEquals(R.drawable.button_record, AppHost.image(b.pauseButton));
        b.pauseButton.performClick();
        host.until(() -> AppHost.image(b.pauseButton) == R.drawable.button_pause);
        b.pauseButton.performClick();
        host.until(() -> AppHost.image(b.pauseButton) == R.drawable.button_record);
    }
}
