/*
 * Shows one calendar month of activities, with their count, total distance and total time, and
 * lets the user step or pick months. Each month change clears the shown list and strings, moves
 * calendar, updates monthLabel and calls findSelectedDevice, which subscribes to FirmwareService's
 * monthly summary. Results come through ListSummaryConsumer into onSummaryLoaded, and failures
 * through ListThrowableConsumer into showError. The constructor routes the Boolean stream through
 * ListLoadingConsumer into setLoading. The activities list is shared with the ActivityAdapter made
 * in observeSelectedDevice, so it is changed in place.
 */
package com.dorravio.rideone.device;

import android.a.j;
import android.content.Context;
import android.content.Intent;
import android.support.v4.b.m;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.adapter.ActivityAdapter;
import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.adapter.RecyclerConfigImpl;
import com.dorravio.rideone.activity.ActivityDetailActivity;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.FirmwareService;
import com.dorravio.rideone.data.model.Activity;
import com.dorravio.rideone.data.model.ActivitySummary;
import com.dorravio.rideone.data.model.ActivitySummaryWrapper;
import com.dorravio.rideone.sensor.DateFormatter;
import com.dorravio.rideone.sensor.ValueFormatter;

import io.b.i_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActivityListViewModel extends RideBleCommand implements ActivityAdapter.Callbacks,
        com.codetroopers.betterpickers.expirationpicker.b_2.a_2 {
    static final String TAG = ActivityListViewModel.class.getSimpleName();
    private FirmwareService activitySource;
    private io.realm.w realm;
    public j<String> emptyText = new j<>("No activities yet");
    public j<RecyclerConfig> results = new j<>();
    private m fragment;
    public j<String> monthLabel;
    public j<Boolean> loading;
    public j<String> activityCount;
    public j<String> totalDistance;
    public j<String> totalTime;
    /**
     * Starts at the current time and holds the month being shown; each navigation method changes
     * it before a new request.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Final and handed to the adapter, so updates clear and refill it rather than assign a new
     * list.
     */
    private final List<Activity> activities = new ArrayList<>();
    private DeviceRepository repository;

    public ActivityListViewModel(m f, FirmwareService s, io.realm.w r, DeviceRepository repository, i_2<Boolean> v) {
        super(repository);
        monthLabel = new j<>(DateFormatter.formatMonthYear(calendar.getTime()));
        loading = new j<>(true);
        activityCount = new j<>("-");
        totalDistance = new j<>("-");
        totalTime = new j<>("-");

        fragment = f;
        realm = r;
        activitySource = s;
        this.repository = repository;
        // No summary is requested here; the first request comes from a caller of
        // findSelectedDevice or from a month change.
        v.a(ListLoadingConsumer.create(this), ListErrorConsumer.getInstance());
        observeSelectedDevice();
    }

    @Override
    public void release() {
        super.release();
    }

    private void observeSelectedDevice() {
        g.a.a_2.a(TAG).a("configure result list");
        // The adapter receives this object as its callbacks and the shared activities list.
        RecyclerConfigImpl config = new RecyclerConfigImpl(fragment.l(), new ActivityAdapter(this, activities));
        results.a(config);
    }

    /**
     * Runs before every new request. It reads results.b(), so it depends on the config set during
     * construction.
     */
    private void listSessions() {
        activities.clear();
        results.b().getAdapter().f();
        activityCount.a("-");
        totalDistance.a("-");
        totalTime.a("-");
        emptyText.a("-");
    }

    @Override
    public void a(int response, int month, int year) {
        listSessions();

        calendar.set(Calendar.YEAR, month);
        // the picker's month is 1-based
        calendar.set(Calendar.MONTH, year - 1);
        monthLabel.a(DateFormatter.formatMonthYear(calendar.getTime()));
        findSelectedDevice();
    }

    /**
     * Passes the calendar's year and a 1-based month (Calendar.MONTH + 1, so March, index 2, is
     * passed as 3), plus this object, which implements the picker callback a(int, int, int).
     */
    public void showMonthPicker(View v) {
        new com.codetroopers.betterpickers.expirationpicker.a_2()
            .a(fragment.o())
            .a(R.style.CalendarPickersDialogFragment)
            .a(this)
            .d(calendar.get(Calendar.YEAR))
            .c(calendar.get(Calendar.MONTH) + 1)
            .b(2015).a();
    }

    @Override
    public void onActivityClicked(Activity a) {
        // The detail screen receives the activity's id under the extra key activity_id.
        Intent intent = new Intent(fragment.l(), ActivityDetailActivity.class);
        intent.putExtra("activity_id", a.realmGet$id());
        fragment.a(intent);
    }

    /**
     * Copies the summary's activities through realm between realm.b() and realm.c(), refills the
     * shared list and calls the adapter's f(). The count is shown as plain digits, so 12 becomes
     * "12".
     */
    void onSummaryLoaded(ActivitySummaryWrapper summary) throws Exception {
        realm.b();
        List<Activity> activities = realm.a(summary.realmGet$activities());
        realm.c();
        // Refers to the field; the local list of the same name above shadows it.
        this.activities.clear();
        this.activities.addAll(activities);
        results.b().getAdapter().f();

        ActivitySummary a = summary.realmGet$summary();
        activityCount.a(String.valueOf(a.realmGet$count()));
        totalDistance.a(ValueFormatter.formatDistance(fragment.k(), a.realmGet$distance(), loading.b()));
        totalTime.a(ValueFormatter.formatDuration(fragment.k(), a.realmGet$elapsed_time()));
        emptyText.a(summary.realmGet$summary().toString());
    }

    void setLoading(Boolean bundle) throws Exception {
        loading.a(bundle);
    }

    /**
     * Throwable.getMessage can return null, in which case emptyText is set to null.
     */
    void showError(Throwable throwable) throws Exception {
        emptyText.a(throwable.getMessage());
    }

    /**
     * Calendar.add carries into the year, so stepping back from January lands on December of the
     * previous year.
     */
    public void onPreviousMonth(View v) {
        listSessions();

        calendar.add(Calendar.MONTH, -1);
        monthLabel.a(DateFormatter.formatMonthYear(calendar.getTime()));
        findSelectedDevice();
    }

    @Override
    public boolean isEditable() {
        return loading.b();
    }

    /**
     * disposables.c() runs before the new subscription is added, and the calendar is passed as it
     * stands, so the request uses the month just set.
     */
    public void findSelectedDevice() {
        disposables.c();
        disposables.a(activitySource.fetchMonthlySummary(calendar)
            .a(ListSummaryConsumer.create(this),
                ListThrowableConsumer.create(this)));
    }

    /**
     * Mirrors onPreviousMonth one month forward; December carries into January of the next year.
     */
    public void onNextMonth(View v) {
        listSessions();

        calendar.add(Calendar.MONTH, 1);
        monthLabel.a(DateFormatter.formatMonthYear(calendar.getTime()));
        findSelectedDevice();
    }

    /**
     * Returns fragment.k(), the same object used as the formatting context in onSummaryLoaded.
     */
    @Override
    public Context getContext() {
        return fragment.k();
    }
}
