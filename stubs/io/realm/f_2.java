package io.realm;

import java.util.Date;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code ActivitySummary} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface f_2 {
    long realmGet$count();
    long realmGet$distance();
    long realmGet$elapsed_time();
    Date realmGet$end_date();
    Date realmGet$start_date();
    void realmSet$count(long count);
    void realmSet$distance(long distance);
    void realmSet$elapsed_time(long elapsed_time);
    void realmSet$end_date(Date end_date);
    void realmSet$start_date(Date start_date);
}
