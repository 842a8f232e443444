/*
 * Runs a full ride with telemetry on: it signs in, turns on the telemetry preference, pairs the
 * simulated device, launches the main screen and then reads the messages the router has recorded
 * as published. Only payloads published after launch that carry heart rate 150 are counted, and at
 * least five are needed. Their timestamps must span 3 to 6 seconds. Every value the device
 * supplies must appear as expected in at least one of these payloads. The service is destroyed
 * after each test so it stops publishing.
 */
package com.dorravio.rideone.device;

import static org.junit.Assert.assertTrue;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.fragment.TrackingSetup;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Telemetry: with the preference on and a token, the paired device's values go to the router's data topic once a second. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryPresenterTest {
    private AppHost host;
    private List<JsonNode> mine;

    @After
    public void stopService() {
        // Destroys the service this test started so it does not keep publishing into later tests.
        host.service.onDestroy();
    }

    @Test
    public void deviceValuesArePublishedToDataTopicEverySecond() throws Exception {
        host = TrackingSetup.host();
        host.signIn("alice");
        TrackingSetup.setPreference(host, "telemetry", true);
        host.pairDevice();
        // Counts earlier messages so that only ones published during this ride are examined.
        int before = AppHost.router().published().size();
        host.launchMain();

        // This ride's payloads are the ones with its heart rate, 150 bpm.
        host.until(() -> (mine = AppHost.router().published().stream().skip(before).map(p -> p.get(0))
                .filter(p -> p.at("/perf/heartrate").asDouble() == 150).collect(Collectors.toList())).size() >= 5);
        // Five payloads sent once a second are about 4 s apart from first to fifth; the 3 to 6
        // range allows for timing and whole-second rounding.
        long span = mine.get(4).get("timestamp").asLong() - mine.get(0).get("timestamp").asLong();
        assertTrue("5 payloads in " + span + " s", span >= 3 && span <= 6);

        Predicate<Predicate<JsonNode>> sent = check -> mine.stream().anyMatch(check);
        // The position is sent longitude first, then latitude.
        assertTrue(sent.test(p -> p.at("/loc/lnglat").toString().equals("[139.7,35.6,120.5]")));
        assertTrue(sent.test(p -> p.at("/env/temperature").asDouble() == 20.5));
        assertTrue(sent.test(p -> p.at("/env/humidity").asDouble() == 45));
        assertTrue(sent.test(p -> p.at("/env/pressure").asDouble() == 100000));
        assertTrue(sent.test(p -> p.at("/perf/power").asDouble() == 250));
        assertTrue(sent.test(p -> p.at("/env/luminance").asDouble() == 350.5));
        // Cadence and speed are derived from measurements, so they are compared within a
        // tolerance; speed is in m/s, and 10 m/s times 3.6 gives 36 km/h.
        assertTrue(sent.test(p -> Math.abs(p.at("/perf/cadence").asDouble() - 90) < 0.5));
        assertTrue(sent.test(p -> Math.abs(p.at("/perf/speed").asDouble() * 3.6 - 36) < 0.2));
        assertTrue(sent.test(p -> p.at("/vehicle/acc/0").toString().equals("[35.0,-26.0,998.0]")));
        assertTrue(sent.test(p -> p.at("/vehicle/gyro/0").toString().equals("[12.0,-5.0,3.0]")));
        assertTrue(sent.test(p -> p.at("/vehicle/magneto/0").toString().equals("[5.0,311.0,-120.0]")));
        // Euler angles go out as yaw, roll, -pitch: pitch 5, roll -3, yaw 0.
        assertTrue(sent.test(p -> p.at("/vehicle/eulerAngle/0").toString().equals("[0.0,-3.0,-5.0]")));
    }
}
