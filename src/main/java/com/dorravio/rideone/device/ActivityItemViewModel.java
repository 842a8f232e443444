/*
 * Turns one activity into date, distance and elapsed-time strings for a list row, and passes
 * clicks back to its owner. The ActivityItemListener owner supplies the Context and the metric
 * flag. Both are read again on each setActivity call, and the owner receives the activity on
 * click.
 */
package com.dorravio.rideone.device;

import android.a.j;
import android.content.Context;
import android.view.View;

import com.dorravio.rideone.data.model.Activity;
import com.dorravio.rideone.sensor.DateFormatter;
import com.dorravio.rideone.sensor.ValueFormatter;

public class ActivityItemViewModel {
    public j<String> date = new j<>("-");
    public j<String> distance = new j<>("-");
    public j<String> elapsedTime = new j<>("-");

    private ActivityItemListener listener;
    private Activity activity;

    public ActivityItemViewModel(ActivityItemListener owner) {
        listener = owner;
    }

    private void bind() {
        Context context = listener.getContext();
        boolean metric = listener.isMetric();

        date.a(DateFormatter.formatMonthDay(activity.realmGet$date()));
        distance.a(ValueFormatter.formatDistance(context, activity.realmGet$distance(), metric));
        elapsedTime.a(ValueFormatter.formatDuration(context, activity.realmGet$elapsed_time()));
    }

    /**
     * If setActivity has not been called yet, this passes null to open.
     */
    public void onClick(View view) {
        listener.open(activity);
    }

    /**
     * bind runs at once and dereferences the activity, so passing null throws a
     * NullPointerException.
     */
    public void setActivity(Activity a) {
        activity = a;
        bind();
    }

    public interface ActivityItemListener {
        boolean isMetric();

        void open(Activity a);

        Context getContext();
    }
}
