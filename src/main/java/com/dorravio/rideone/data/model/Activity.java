/*
 * Stores one recorded activity: id, owning user id, start, end and reference dates, distance,
 * elapsed time, a time offset, a user-entered title, the activity type, and an ActivityLocation
 * holding its route polyline. Each realmGet$ method returns its field and each realmSet$ method
 * overwrites it, with no checks or conversion, so the public fields and the accessors always
 * agree. toString reads every value through these getters to build a multi-line dump.
 */
package com.dorravio.rideone.data.model;

import io.realm.ae;
import io.realm.d_2;

import java.util.Date;

public class Activity extends ae implements d_2 {

    /**
     * アクトビティID
     */
    public long id;

    /**
     * 開始時間
     */
    public Date start_time;

    /**
     * 日付
     */
    public Date date;

    /**
     * 移動距離
     */
    public long distance;

    /**
     * 認可したユーザのユーザID
     */
    public long user_id;

    /**
     * ユーザが入力したタイトル
     */
    public String title;

    /**
     * 移動した座標のpolylineを持つ位置情報
     */
    public ActivityLocation location;

    /**
     * 経過時間
     */
    public long elapsed_time;

    /**
     * 停止時間
     */
    public Date end_time;

    /**
     * タイムオフセット
     */
    public long timeoffset;

    /**
     * アクトビティの種類
     */
    public String activity_type;

    /**
     * Getters from here on return the backing field unchanged, so any object field that was never
     * set comes back as null.
     */
    @Override
    public String realmGet$activity_type() {
        return activity_type;
    }

    @Override
    public Date realmGet$date() {
        return date;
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
    public Date realmGet$end_time() {
        return end_time;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public ActivityLocation realmGet$location() {
        return location;
    }

    @Override
    public Date realmGet$start_time() {
        return start_time;
    }

    @Override
    public long realmGet$timeoffset() {
        return timeoffset;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public long realmGet$user_id() {
        return user_id;
    }

    /**
     * Setters from here on assign the argument as given, and accept null for the Date, String and
     * ActivityLocation fields.
     */
    @Override
    public void realmSet$activity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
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
    public void realmSet$end_time(Date end_time) {
        this.end_time = end_time;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$location(ActivityLocation location) {
        this.location = location;
    }

    @Override
    public void realmSet$start_time(Date start_time) {
        this.start_time = start_time;
    }

    @Override
    public void realmSet$timeoffset(long timeoffset) {
        this.timeoffset = timeoffset;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$user_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * Builds one labelled line per field, in the order id, start_time, date, distance, user_id,
     * title, polyline, elapsed_time, end_time, timeoffset, activity_type.
     */
    @Override
    public String toString() {
        // location must be set before calling, because its polyline is read directly; null Date or
        // String values print as the text null via %s.
        return String.format("id:%d \nstart_time:%s \n date:%s \n distance:%s \n user_id:%d " +
                        "\n title:%s \n location poly:%s \n elapsed_time:%d \n end_time:%s " +
                        "\n timeoffset:%d \n activity_type:%s \n ",
                realmGet$id(), realmGet$start_time(), realmGet$date(), realmGet$distance(),
                realmGet$user_id(), realmGet$title(), realmGet$location().realmGet$polyline(),
                realmGet$elapsed_time(), realmGet$end_time(), realmGet$timeoffset(),
                realmGet$activity_type());
    }

}
