/*
 * Checks the map page of the home pager for a signed-in rider in a two-rider session. It covers
 * the own marker placed from the simulated device, another rider's marker placed from data
 * published on the session's topic, the camera framing both, and the zoom buttons. The test signs
 * in, turns telemetry on, stores the session, pairs the device and launches the main screen. It
 * then waits until the ride's telemetry reaches the router before choosing the session with the
 * map button. The map arrives through a callback, so a one-element array holds it for later polls,
 * and the ride service the host started is stopped after each test.
 */
package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.databinding.TrackingMapBinding;
import com.dorravio.rideone.databinding.TrackingPagerBinding;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.f_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.h_2;

import io.realm.w;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live map: the own marker from the device, the session's riders from its WAMP topic, camera and buttons. */
@RunWith(RobolectricTestRunner.class)
public class TrackingMapFragmentTest {
    /**
     * Kept as a field so that stopService can reach the service this test started.
     */
    private AppHost host;

    @After
    public void stopService() {
        host.service.onDestroy();
    }

    /**
     * Returns the first visible marker with this title whose b() equals the given point, or null
     * if there is none, so that polls can wait on it.
     */
    private static h_2 marker(c_2 map, String title, LatLng at) {
        for (h_2 marker : map.getMarkers()) {
            if (title.equals(marker.getTitle()) && at.equals(marker.b()) && marker.isVisible()) return marker;
        }
        return null;
    }

    @Test
    public void ownMarkerFollowsDeviceAndRidersComeFromSessionTopic() throws Exception {
        host = TrackingSetup.host();
        User me = host.signIn("alice");
        // Telemetry is turned on so the ride's data is published to the router, which the poll
        // below waits for.
        TrackingSetup.setPreference(host, "telemetry", true);
        Session session = new Session();
        session.uuid = UUID.randomUUID().toString();
        session.title = "Map ride " + session.uuid;
        session.riders = new io.realm.ab<>();
        session.riders.add(me);
        User bob = new User();
        // Bob's id becomes the last part of the topic his data is published on below.
        bob.id = 2;
        bob.username = "bob";
        session.riders.add(bob);
        w realm = RideOneApplication.getComponent().getRealm();
        realm.b();
        // Every session already stored is marked unselected; the map button is later clicked until
        // it reaches this session.
        for (Session other : realm.a(Session.class).a()) {
            other.realmSet$selected(false);
        }
        realm.b(session);
        realm.c();
        host.pairDevice();
        host.launchMain();
        TrackingPagerFragment pager = (TrackingPagerFragment) host.fragment();
        TrackingPagerBinding b = android.a.e_2.a(pager.getView());
        // The map button is the first child of contentMain.
        Button mapButton = (Button) b.contentMain.getChildAt(0);

        // Once the ride's telemetry is on the router, the rider picks the session with the map button.
        int before = AppHost.router().published().size();
        // Only messages published after this point count. One whose first element carries
        // perf.heartrate 150, the steady ride's heart rate, shows that telemetry is flowing.
        host.until(() -> AppHost.router().published().stream().skip(before)
                .anyMatch(p -> p.get(0).path("perf").path("heartrate").asDouble() == 150));
        // Each click moves the button on to another session title, so it is clicked until it shows
        // this session's title; the poll returns true only once it does.
        host.until(() -> {
            if (mapButton.getText().toString().equals(session.title)) return true;
            mapButton.performClick();
            return false;
        });

        b.pager.setCurrentItem(1);
        TrackingMapFragment page = (TrackingMapFragment) TrackingSetup.page(pager, 1);
        TrackingMapBinding m = android.a.e_2.a(page.getView());
        c_2[] map = new c_2[1];
        ((f_2) page.getChildFragmentManager().findFragmentByTag("mapFragment")).a(ready -> map[0] = ready);
        // The own marker carries the signed-in user's name at the device's position 35.6, 139.7.
        host.until(() -> marker(map[0], me.username, new LatLng(35.6, 139.7)) != null);
        host.until(() -> m.speedValue.valueView.getText().toString().equals("36.0"));

        // The loc.lnglat array lists longitude first, so [139.6, 35.5, 80.0] is expected as
        // LatLng(35.5, 139.6).
        ArrayNode data = (ArrayNode) new ObjectMapper().readTree("[[{\"timestamp\":1,\"loc\":{\"lnglat\":[139.6,35.5,80.0],\"speed\":5.0}}]]");
        // Publishing inside the poll repeats the message until bob's marker appears, so a message
        // sent before the page subscribes to session.<uuid>.data.2 is followed by another one.
        host.until(() -> {
            AppHost.router().publish("session." + session.uuid + ".data." + bob.id, data);
            return marker(map[0], "bob", new LatLng(35.5, 139.6)) != null;
        });
        // The camera bounds take the least and greatest coordinates of both markers: bob's 35.5,
        // 139.6 is the southwest corner and the own 35.6, 139.7 is the northeast corner, with a
        // padding of 100.
        assertEquals(new LatLng(35.5, 139.6), map[0].getCameraBounds().southwest);
        assertEquals(new LatLng(35.6, 139.7), map[0].getCameraBounds().northeast);
        assertEquals(100, map[0].getCameraPadding());

        // The primary button stays invisible until the track check box is clicked; after the
        // click, scrolling is enabled.
        assertEquals(View.INVISIBLE, m.primaryButton.getVisibility());
        m.trackCheckBox.performClick();
        host.run(100);
        assertEquals(View.VISIBLE, m.primaryButton.getVisibility());
        assertTrue(map[0].a().isScrollGesturesEnabled());
        float zoom = map[0].getCameraZoom();
        // The primary button zooms out by exactly 1 and the secondary button brings the zoom back
        // by 1, both compared with no tolerance.
        m.primaryButton.performClick();
        assertEquals(zoom - 1, map[0].getCameraZoom(), 0);
        m.secondaryButton.performClick();
        assertEquals(zoom, map[0].getCameraZoom(), 0);
    }
}
