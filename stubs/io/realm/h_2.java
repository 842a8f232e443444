package io.realm;

import com.dorravio.rideone.data.model.ActivitySummary;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code ActivitySummaryWrapper} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface h_2 {
    ab realmGet$activities();
    ActivitySummary realmGet$summary();
    void realmSet$activities(ab activities);
    void realmSet$summary(ActivitySummary summary);
}
