/*
 * Builds display strings for sensor values. The unit-aware methods first convert through
 * UnitConverter and then apply the single_decimal pattern from the app's string resources. The
 * other numeric methods format the raw value with either single_decimal or none_decimal. Each call
 * reads its pattern from the Context it is given, so the output follows the current resources and
 * locale. Device types map to localized names, and any type without a case of its own gets the
 * unknown-type string.
 */
package com.dorravio.rideone.sensor;

import android.content.Context;

import com.dorravio.rideone.R;

public class ValueFormatter {

    public static String formatWholeNumber(Context ctx, double kph) {
        return String.format(ctx.getString(R.string.none_decimal), kph);
    }

    /**
     * The value is converted before it is formatted, so 10 in metric mode is formatted from 36.
     */
    public static String formatSpeed(Context ctx, double kph, boolean metric) {
        double speed = UnitConverter.convertSpeed(kph, metric);
        return String.format(ctx.getString(R.string.single_decimal), speed);
    }

    /**
     * Uses DateUtils.formatElapsedTime, inherited through DateFormatter, which renders seconds as
     * MM:SS, or as H:MM:SS once an hour is reached.
     */
    public static String formatDuration(Context ctx, long sec) {
        return DateFormatter.formatElapsedTime(sec);
    }

    /**
     * UNKNOWN, and any value without a case, falls to the default branch. A null deviceType makes
     * the switch throw NullPointerException, so ViewBinder.setDeviceTypeText checks for null
     * before calling this.
     */
    public static String getDeviceTypeName(Context ctx, ValueScaler.AntDeviceType deviceType) {
        switch (deviceType) {
            case HEART_RATE:
                return ctx.getString(R.string.ant_plus_device_type_heart_rate);
            case BICYCLE_POWER:
                return ctx.getString(R.string.ant_plus_device_type_bicycle_power);
            case BICYCLE_SPEED:
                return ctx.getString(R.string.ant_plus_device_type_bicycle_speed);
            case BICYCLE_CADENCE:
                return ctx.getString(R.string.ant_plus_device_type_bicycle_cadence);
            case BICYCLE_SPEED_AND_CADENCE:
                return ctx.getString(R.string.ant_plus_device_type_bicycle_speed_cadence);
            case BICYCLE_LIGHTS:
                return ctx.getString(R.string.ant_plus_device_type_bicycle_lights);
            default:
                return ctx.getString(R.string.ant_plus_device_type_unknown);
        }
    }

    public static String formatWholeCount(Context ctx, double count) {
        return String.format(ctx.getString(R.string.none_decimal), count);
    }

    /**
     * 1500 meters becomes 1.5 when metric is true, or about 0.93 when it is false, before it is
     * formatted.
     */
    public static String formatDistance(Context ctx, double meters, boolean metric) {
        double distance = UnitConverter.convertDistance(meters, metric);
        return String.format(ctx.getString(R.string.single_decimal), distance);
    }

    public static String formatOneDecimal(Context ctx, double val) {
        return String.format(ctx.getString(R.string.single_decimal), val);
    }

    public static String formatHeight(Context ctx, double meters, boolean metric) {
        double height = UnitConverter.convertHeight(meters, metric);
        return String.format(ctx.getString(R.string.single_decimal), height);
    }

    public static String formatWholeAmount(Context ctx, double val) {
        return String.format(ctx.getString(R.string.none_decimal), val);
    }

    public static String formatPressure(Context ctx, double pascal, boolean metric) {
        double pressure = UnitConverter.convertPressure(pascal, metric);
        return String.format(ctx.getString(R.string.single_decimal), pressure);
    }

    public static String formatWholeValue(Context ctx, double val) {
        return String.format(ctx.getString(R.string.none_decimal), val);
    }

    public static String formatTemperature(Context ctx, double val, boolean metric) {
        double temp = UnitConverter.convertTemperature(val, metric);
        return String.format(ctx.getString(R.string.single_decimal), temp);
    }

    public static String formatWholeReading(Context ctx, double val) {
        return String.format(ctx.getString(R.string.none_decimal), val);
    }

}
