/*
 * Checks the monthly activity list for a newly signed-in rider. Each test seeds activities into
 * the simulated API and opens the list from the drawer, then polls the visible texts until they
 * match instead of sleeping for a fixed time. `shows` compares only the middle of `host.texts()`:
 * it drops the first text and the last three, which leaves the month's summary followed by one
 * date, kilometres and time triple per row. Month navigation clicks children of the screen's month
 * bar. The route test reads the map owned by the detail screen's child fragment tagged
 * mapFragment.
 */
package com.dorravio.rideone.fragment;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dorravio.rideone.AppHost;
import com.dorravio.rideone.R;
import com.dorravio.rideone.activity.ActivityDetailActivity;
import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.f_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.h_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Monthly activities from the drawer, month by month, and an activity's detail with its route. */
@RunWith(RobolectricTestRunner.class)
public class ActivityListFragmentTest {
    /**
     * Day 10 keeps `plusDays(2)` inside the same month and gives `minusMonths(1)` a valid date in
     * every month, so the monthly totals do not depend on when the test runs.
     */
    private final LocalDate month = LocalDate.now().withDayOfMonth(10);
    /**
     * The rider id from the sign-in; activity ids are built as me * 10 + n, so each rider's seeded
     * ids differ.
     */
    private int me;
    private AppHost host;

    /** The app started with a new rider signed in. */
    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        me = host.signInNewRider();
        host.launchMain();
    }

    private void activity(int id, LocalDate day, long meters, long seconds, String polyline) {
        // `LocalDate` prints as yyyy-MM-dd, so this is an ISO instant at noon UTC; date, start and
        // end all share it, and timeoffset is 0.
        String start = day + "T12:00:00Z";
        // Distance is in metres and elapsed_time in seconds, as the expectations show: 18400 is
        // listed as 18.4 and 3900 as 1:05:00.
        AppHost.api().add("activities", "{\"id\":" + id + ",\"user_id\":" + me + ",\"title\":\"Ride " + id
                + "\",\"activity_type\":\"ride\",\"date\":\"" + start + "\",\"start_time\":\"" + start + "\",\"end_time\":\""
                + start + "\",\"distance\":" + meters + ",\"elapsed_time\":" + seconds + ",\"timeoffset\":0,\"location\":{\"polyline\":\""
                + polyline + "\"}}");
    }

    private ViewGroup screen() {
        // The fragment root's first child is the screen layout. Its child 1 holds the activity
        // rows and child 2 holds the month bar.
        return (ViewGroup) ((ViewGroup) host.fragment().getView()).getChildAt(0);
    }

    /** The month label (0), previous (1) and next (2) buttons. */
    private void click(int button) {
        ((ViewGroup) screen().getChildAt(2)).getChildAt(button).performClick();
        // Gives the reload started by the click time to be processed before `shows` starts
        // polling.
        host.run(100);
    }

    /** Waits until the summary and the rows show these texts. */
    private void shows(String... texts) {
        host.until(() -> {
            List<String> all = host.texts();
            // For example, with a title, 9 summary and row texts and 3 trailing texts, the sublist
            // from 1 to size - 3 is exactly those 9.
            return all.subList(1, all.size() - 3).equals(Arrays.asList(texts));
        }, 5000);
    }

    private static String day(LocalDate date) {
        // US locale and "MMM dd" give a month abbreviation and a zero-padded day; `month` is day
        // 10, so its rows show day "10".
        return date.format(DateTimeFormatter.ofPattern("MMM dd", Locale.US));
    }

    @Test
    public void showsTheMonthsActivitiesAndTotalsMonthByMonth() throws Exception {
        activity(me * 10, month, 18400, 3900, "_p~iF~ps|U");
        activity(me * 10 + 1, month.plusDays(2), 9600, 2520, "_p~iF~ps|U");
        activity(me * 10 + 2, month.minusMonths(1), 5000, 600, "_p~iF~ps|U");
        host.pick(R.string.title_fragment_activity_list);
        // Summary for this month: time 3900 + 2520 = 6420 s is 1:47:00, distance 18400 + 9600 =
        // 28000 m is 28.0 km, and the count is 2. The previous month's activity is left out, and
        // each row is date, km and time, with 2520 s shown as 42:00.
        String[] now = {"1:47:00", "28.0 km", "2", day(month), "18.4", "1:05:00", day(month.plusDays(2)), "9.6", "42:00"};
        shows(now);
        click(1);
        // The previous month holds only the third activity: 600 s as 10:00 and 5000 m as 5.0 km
        // for both the summary and its row.
        shows("10:00", "5.0 km", "1", day(month.minusMonths(1)), "5.0", "10:00");

        // Clicking the month label opens a dialog with month and year wheels. Setting them back to
        // the current month and confirming must bring back the same nine texts.
        click(0);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds the wheels container, with the month picker at child 0
        // and the year picker at child 1.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(month.getMonthValue());
        ((NumberPicker) wheels.getChildAt(1)).setValue(month.getYear());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shows(now);
    }

    @Test
    public void emptyMonthClearsTheRows() throws Exception {
        activity(me * 10, month, 18400, 3900, "_p~iF~ps|U");
        host.pick(R.string.title_fragment_activity_list);
        // Summary and row are identical because the month has a single activity.
        shows("1:05:00", "18.4 km", "1", day(month), "18.4", "1:05:00");
        click(2);
        // A month without activities shows zero totals ("00:00", "0.0 km", "0") and no row texts
        // at all.
        shows("00:00", "0.0 km", "0");
    }

    @Test
    public void tappedActivityShowsItsDetailWithTheRoute() throws Exception {
        // This route string describes three points; the checks below read the first and last of
        // them back from the map.
        activity(me * 10, month, 18400, 3900, "_p~iF~ps|U_ulLnnqC_mqNvxq`@");
        host.pick(R.string.title_fragment_activity_list);
        shows("1:05:00", "18.4 km", "1", day(month), "18.4", "1:05:00");
        ((ViewGroup) screen().getChildAt(1)).getChildAt(0).performClick();
        host.until(() -> host.front() instanceof ActivityDetailActivity, 5000);
        // The detail screen shows the title twice, then the distance, the time and the day.
        assertEquals(Arrays.asList("Ride " + me * 10, "Ride " + me * 10, "18.4 km", "1:05:00", day(month)), host.texts());

        // The map lives in the detail screen's child fragment registered under the tag
        // "mapFragment".
        f_2 mapFragment = (f_2) host.fragment().getChildFragmentManager().findFragmentByTag("mapFragment");
        List<c_2> maps = new ArrayList<>();
        mapFragment.a(maps::add);
        // The route is read from the first polyline drawn on the first map collected above.
        List<LatLng> route = maps.get(0).getPolylines().get(0).getPoints();
        assertEquals(3, route.size());
        assertEquals(38.5, route.get(0).latitude, 1e-9);
        assertEquals(-126.453, route.get(2).longitude, 1e-9);
        List<h_2> markers = maps.get(0).getMarkers();
        // Markers are checked by position: the finish icon sits on the last route point at index
        // 0, and the start icon on the first route point at index 1.
        assertEquals(2, markers.size());
        assertEquals(route.get(2), markers.get(0).b());
        assertEquals(R.drawable.map_finish, markers.get(0).getIcon().getResourceId());
        assertEquals(route.get(0), markers.get(1).b());
        assertEquals(R.drawable.map_start, markers.get(1).getIcon().getResourceId());
        // The camera is expected to frame the route with its northeast corner at (43.252, -120.2)
        // and a padding of 50.
        assertEquals(new LatLng(43.252, -120.2), maps.get(0).getCameraBounds().northeast);
        assertEquals(50, maps.get(0).getCameraPadding());
    }
}
