/*
 * Checks the first page of the home pager against the simulated device's steady ride. It reads
 * each gauge's value and unit title, then the orientation of the bike model, then the same gauges
 * after the distance and temperature preferences switch to imperial. The test hosts the app
 * through TrackingSetup, pairs the device, launches the main screen and reads page 0 of the pager.
 * Values arrive asynchronously, so each group of assertions starts with a poll on host.until
 * before any view is read.
 */
package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.databinding.FragmentTrackingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live values of the paired device in the units the preferences pick, and the bike's 3D orientation. */
@RunWith(RobolectricTestRunner.class)
public class TrackingFragmentTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void liveValuesInPreferredUnitsAndBikeFollowsImuAngles() throws Exception {
        AppHost host = TrackingSetup.host();
        host.pairDevice();
        host.launchMain();
        // Page 0 of the pager is this fragment; host.fragment() must be the pager here, or the
        // cast fails.
        TrackingFragment page = (TrackingFragment) TrackingSetup.page((TrackingPagerFragment) host.fragment(), 0);
        FragmentTrackingBinding b = android.a.e_2.a(page.getView());

        // The device rides at 36 km/h, 90 rpm, 150 bpm, 250 W, 120.5 m, 20.5 °C, 100000 Pa, pitch 5°, roll -3°.
        host.until(() -> text(b.elevation.valueView).equals("36.0") && text(b.cadence.valueView).equals("90"));
        // The poll above waits only on the views named elevation and cadence; the gauges below are
        // read without polling, so they must already hold the ride's values by then.
        assertEquals("km/h", text(b.elevation.titleView));
        assertEquals("rpm", text(b.cadence.titleView));
        assertEquals("150", text(b.heartRate.valueView));
        assertEquals("250", text(b.power.valueView));
        assertEquals("120.5", text(b.altitude.valueView));
        assertEquals("m", text(b.altitude.titleView));
        assertEquals("20.5", text(b.temperature.valueView));
        assertEquals("°C", text(b.temperature.titleView));
        // 100000 Pa shows as 1000.0 with the unit hPa: the pascal value is divided by 100.
        assertEquals("1000.0", text(b.pressure.valueView));
        assertEquals("hPa", text(b.pressure.titleView));
        // The pitch of 5° shows in the view named grade and the roll of -3° in the one named
        // speed, both as whole numbers.
        assertEquals("5", text(b.grade.valueView));
        assertEquals("-3", text(b.speed.valueView));

        // Stays null until the loop finds the node named BicyclePivot in a copy of the renderer's
        // children; if several share that name, the last one wins.
        org.b.d_2 pivot = null;
        for (org.b.d_2 node : page.renderer.m().getChildrenCopy()) {
            if ("BicyclePivot".equals(node.getName())) pivot = node;
        }
        assertTrue(pivot.getChildByName("Roadbike").getVertices().length > 0);
        // The roll of -3° lands on the x rotation as it is, the pitch of 5° lands on z negated as
        // -5, and y stays 0, each within 1e-4.
        assertEquals(-3, pivot.getRotation().x, 1e-4);
        assertEquals(0, pivot.getRotation().y, 1e-4);
        assertEquals(-5, pivot.getRotation().z, 1e-4);

        TrackingSetup.setPreference(host, "is_metric_distance", false);
        TrackingSetup.setPreference(host, "is_metric_temperature", false);
        // After the switch both views must change: 36 km/h is 22.4 mph, and 20.5 °C is 20.5 × 1.8
        // + 32 = 68.9 °F.
        host.until(() -> text(b.elevation.valueView).equals("22.4") && text(b.temperature.valueView).equals("68.9"));
        assertEquals("mph", text(b.elevation.titleView));
        // 120.5 m × 3.28084 is 395.34 ft, shown as 395.3.
        assertEquals("395.3", text(b.altitude.valueView));
        assertEquals("ft", text(b.altitude.titleView));
        assertEquals("°F", text(b.temperature.titleView));
        // 100000 Pa is 29.53 inHg, shown with one decimal as 29.5.
        assertEquals("29.5", text(b.pressure.valueView));
        assertEquals("inHg", text(b.pressure.titleView));
    }
}
