/*
 * Pairs one ActivitySummary with an ab of Activity entries, and exposes both through accessor
 * pairs that return and assign the fields directly.
 */
package com.dorravio.rideone.data.model;

import io.realm.ab;
import io.realm.ae;
import io.realm.h_2;

public class ActivitySummaryWrapper extends ae implements h_2 {

    public ActivitySummary summary;
    public ab<Activity> activities;

    @Override
    public ab realmGet$activities() {
        return activities;
    }

    @Override
    public ActivitySummary realmGet$summary() {
        return summary;
    }

    /**
     * The parameter is a raw ab, so the Activity element type is not checked at this assignment.
     */
    @Override
    public void realmSet$activities(ab activities) {
        this.activities = activities;
    }

    @Override
    public void realmSet$summary(ActivitySummary summary) {
        this.summary = summary;
    }

}
