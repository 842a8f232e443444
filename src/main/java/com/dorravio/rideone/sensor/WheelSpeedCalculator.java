/*
 * update turns each change in revolution count into meters per second: revolutions per
 * 1/1024-second tick, times 1024, times the circumference. setWheelCircumference replaces the
 * default 2.096 m circumference with a value given in millimeters. setExternalSpeed stores a value
 * with its own timestamp, and getSpeed compares the two timestamps with the current time to choose
 * which speed to report.
 */
package com.dorravio.rideone.sensor;

import g.a.a_2;

/**
 * Calculates wheel speed from revolution data, falling back to an externally supplied speed.
 * Reports 0 when no data arrived within the last 3 seconds.
 */
public class WheelSpeedCalculator {

    private static final String TAG = WheelSpeedCalculator.class.getSimpleName();

    // meters
    private double wheelCircumference = 2.096;

    /**
     * -1 means no external speed has been set yet. getSpeed never returns it, because
     * externalSpeedMillis also starts at -1 and so always reads as stale.
     */
    private double externalSpeed = -1;
    private long externalSpeedMillis = -1l;

    private double wheelSpeed = -1d;

    private int lastEventTime = 0;
    private int lastRevolutions = 0;

    private long lastRevolutionChangeMillis = -1l;

    /**
     * Revolution data wins while it is fresh, even if an external speed is newer. Both timestamps
     * start at -1, so before any data the result is 0.
     */
    public double getSpeed() {
        long curTime = System.currentTimeMillis();
        if (curTime - lastRevolutionChangeMillis <= 3000) {
            return wheelSpeed;
        } else if (curTime - externalSpeedMillis <= 3000) {
            return externalSpeed;
        } else {
            return 0;
        }
    }

    public double update(int eventTime, int revolutions) {
        if (lastRevolutions != revolutions) {
            boolean firstSample = lastRevolutionChangeMillis < 0;
            lastRevolutionChangeMillis = System.currentTimeMillis();
            // For example, 2 revolutions over 1024 ticks with 2.096 m gives 4.192 m/s. A first
            // sample, or one whose time or count went backwards, only stores a new baseline and
            // yields 0.
            if (!firstSample && eventTime >= lastEventTime && revolutions >= lastRevolutions) {
                double diffRevolutions = revolutions - lastRevolutions;
                // Revolutions per 1/1024 s tick, times 1024 and the circumference in meters.
                wheelSpeed = diffRevolutions / (eventTime - lastEventTime) * 1024 * wheelCircumference;

                lastEventTime = eventTime;
                lastRevolutions = revolutions;
                return wheelSpeed;
            } else {
                // Overflow or beginning
                lastEventTime = eventTime;
                lastRevolutions = revolutions;
                wheelSpeed = 0;
                return 0;
            }
        }

        return 0;
    }

    public void setExternalSpeed(final double externalSpeed) {
        externalSpeedMillis = System.currentTimeMillis();
        this.externalSpeed = externalSpeed;
    }

    /**
     * Takes millimeters, so 2096 becomes 2.096 meters. The new value affects only speeds computed
     * after this call.
     */
    public void setWheelCircumference(int mmWheelCircumference) {
        a_2.a(TAG).a("setWheelCircumference: " + mmWheelCircumference);
        this.wheelCircumference = mmWheelCircumference / 1000d;
    }
}
