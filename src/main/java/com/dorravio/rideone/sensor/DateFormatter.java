/*
 * Formats dates with three fixed patterns, each held in one shared static formatter that reads the
 * default locale once, at class load. It also inherits DateUtils' static helpers, such as
 * formatElapsedTime, which ValueFormatter calls through this class.
 */
package com.dorravio.rideone.sensor;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter extends DateUtils {

    private static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());

    public static String formatIsoDate(Date date) {
        return isoDateFormat.format(date);
    }

    public static String formatMonthYear(Date date) {
        return monthYearFormat.format(date);
    }

    public static String formatMonthDay(Date date) {
        return monthDayFormat.format(date);
    }
}
