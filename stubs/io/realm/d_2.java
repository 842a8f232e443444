package io.realm;

import com.dorravio.rideone.data.model.ActivityLocation;
import java.util.Date;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code Activity} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface d_2 {
    String realmGet$activity_type();
    Date realmGet$date();
    long realmGet$distance();
    long realmGet$elapsed_time();
    Date realmGet$end_time();
    long realmGet$id();
    ActivityLocation realmGet$location();
    Date realmGet$start_time();
    long realmGet$timeoffset();
    String realmGet$title();
    long realmGet$user_id();
    void realmSet$activity_type(String activity_type);
    void realmSet$date(Date date);
    void realmSet$distance(long distance);
    void realmSet$elapsed_time(long elapsed_time);
    void realmSet$end_time(Date end_time);
    void realmSet$id(long id);
    void realmSet$location(ActivityLocation location);
    void realmSet$start_time(Date start_time);
    void realmSet$timeoffset(long timeoffset);
    void realmSet$title(String title);
    void realmSet$user_id(long user_id);
}
