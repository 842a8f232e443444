/*
 * Holds aggregate figures for a period bounded by start_date and end_date: the number of
 * activities, their total distance and their total elapsed time. The accessor pairs read and write
 * the public fields directly, and toString reports all five values on separate lines.
 */
package com.dorravio.rideone.data.model;

import io.realm.ae;
import io.realm.f_2;

import java.util.Date;

public class ActivitySummary extends ae implements f_2 {

    /**
     * 集計の開始
     */
    public Date start_date;

    /**
     * 集計の終了
     */
    public Date end_date;

    /**
     * 活動回数
     */
    public long count;

    /**
     * 総距離
     */
    public long distance;

    /**
     * 総経過時間
     */
    public long elapsed_time;

    /**
     * Getters and setters below pass values straight through and nothing here computes a total, so
     * count, distance and elapsed_time hold whatever was last set.
     */
    @Override
    public long realmGet$count() {
        return count;
    }

    @Override
    public long realmGet$distance() {
        return distance;
    }

    @Override
    public long realmGet$elapsed_time() {
        return elapsed_time;
    }

    @Override
    public Date realmGet$end_date() {
        return end_date;
    }

    @Override
    public Date realmGet$start_date() {
        return start_date;
    }

    @Override
    public void realmSet$count(long count) {
        this.count = count;
    }

    @Override
    public void realmSet$distance(long distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$elapsed_time(long elapsed_time) {
        this.elapsed_time = elapsed_time;
    }

    @Override
    public void realmSet$end_date(Date end_date) {
        this.end_date = end_date;
    }

    @Override
    public void realmSet$start_date(Date start_date) {
        this.start_date = start_date;
    }

    @Override
    public String toString() {
        // Counts and totals use %d, and null dates print as null.
        return String.format("count:%d \ndistance:%d \n elapsed_time:%d \n start_date:%s \n end_date:%s \n",
                realmGet$count(), realmGet$distance(), realmGet$elapsed_time(),
                realmGet$start_date(), realmGet$end_date());
    }

}
