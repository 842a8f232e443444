/*
 * Builds the display strings for one stored activity and draws its recorded route on a map. The
 * constructor subscribes to a Boolean stream. Each value goes through DetailLoadingConsumer into
 * setMetric, and errors go to DetailErrorConsumer, which only logs them. The map callback a(c_2)
 * reads the activity field and draws nothing while activity.b() is null, so findActivity has to
 * run first for any route to be drawn. A later setMetric call does not reformat distance; only the
 * next findActivity call uses the new value.
 */
package com.dorravio.rideone.device;

import android.a.j;
import android.support.v4.b.m;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.FirmwareService;
import com.dorravio.rideone.data.model.Activity;
import com.dorravio.rideone.sensor.DateFormatter;
import com.dorravio.rideone.sensor.ValueFormatter;
import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.e_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.i;
import com.google.android.gms.maps.model.n;

import io.b.i_2;

import java.util.List;

public class ActivityDetailViewModel extends RideBleCommand implements e_2 {
    static final String TAG = ActivityDetailViewModel.class.getSimpleName();
    public String title = "";
    public j<Activity> activity = new j<>();
    public j<Boolean> metric = new j<>(true);
    public j<String> date = new j<>("-");
    public j<String> distance = new j<>("-");
    public j<String> elapsedTime = new j<>("-");
    public j<String> pace = new j<>("-");

    private FirmwareService store;
    private m fragment;
    private c_2 map;
    private DeviceRepository repository;

    public ActivityDetailViewModel(m f, FirmwareService s, DeviceRepository r, i_2<Boolean> v) {
        super(r);
        fragment = f;
        store = s;
        repository = r;
        v.a(DetailLoadingConsumer.create(this), DetailErrorConsumer.getInstance());
    }

    @Override public void release() {
        super.release();
    }

    /**
     * Stores the repository result in activity. Only when activity.b() is non-null does it fill
     * date, distance and elapsed time, reset pace to "-" and set title, so a lookup that finds
     * nothing leaves the earlier strings in place.
     */
    public void findActivity(long id) {
        activity.a(repository.findActivity(id));
        if (activity.b() != null) {
            Activity a = activity.b();

            date.a(DateFormatter.formatMonthDay(a.realmGet$date()));
            // metric.b() is read at this moment, so whether setMetric ran before or after
            // findActivity decides which value shapes the distance string.
            distance.a(ValueFormatter.formatDistance(fragment.k(), a.realmGet$distance(), metric.b()));
            elapsedTime.a(ValueFormatter.formatDuration(fragment.k(), a.realmGet$elapsed_time()));
            pace.a("-");

            title = this.activity.b().realmGet$title();
            // A null or empty stored title falls back to the ISO-formatted activity date, so title
            // is never left empty when an activity was found.
            if (title == null || title.isEmpty()) {
                title = DateFormatter.formatIsoDate(this.activity.b().realmGet$date());
            }
        }
    }

    void setMetric(Boolean app) throws Exception {
        metric.a(app);
    }

    @Override
    public void a(c_2 googleMap) {
        // Stored before the null check, so the map reference is kept even when no activity is
        // loaded yet.
        map = googleMap;
        if (activity.b() != null) {
            // Converts the polyline stored on the activity's location into a point list; an empty
            // list skips every drawing step below.
            List<LatLng> polyline = com.google.maps.android.a_2.a(activity.b().realmGet$location().realmGet$polyline());
            if (!polyline.isEmpty()) {
                n route = new n();
                route.a(polyline);
                map.a(route);
                // The bounds builder is fed every point, so bounds covers the whole route.
                LatLngBounds.a_2 builder = new LatLngBounds.a_2();
                for (LatLng p : polyline) {
                    builder.a(p);
                }
                LatLngBounds bounds = builder.a();
                // The last point is paired with the map_finish drawable and titled end. The
                // map_start entry is built only when lastIndex > 0, so a one-point list (lastIndex
                // 0) gets only the end entry, and no second entry is placed at the same spot.
                int lastIndex = polyline.size() - 1;
                i end = new i().a(polyline.get(lastIndex)).a(com.google.android.gms.maps.model.b_2.a(R.drawable.map_finish)).a("end");
                map.a(end);
                if (lastIndex > 0) {
                    i start = new i().a(polyline.get(0)).a(com.google.android.gms.maps.model.b_2.a(R.drawable.map_start)).a("start");
                    map.a(start);
                }
                com.google.android.gms.maps.a_2 padding = com.google.android.gms.maps.b_2.a(bounds, 50);
                map.a(padding);
            }
        }
    }
}
