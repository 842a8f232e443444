/*
 * Turns cumulative crank revolution counts and their event times into revolutions per minute,
 * keeping the last changed sample as the baseline for the next one. update feeds samples in, and
 * getRpm reads the last computed rate until three seconds pass without a change in count.
 */
package com.dorravio.rideone.sensor;

public class CadenceCalculator {

    private double rpm = 0d;

    private int lastEventTime = 0;
    private int lastRevolutions = 0;

    /**
     * -1 marks that no changed sample has arrived yet; getRpm then returns 0 because the elapsed
     * time is far above 3000 ms.
     */
    private long lastUpdateMillis = -1;

    public double getRpm() {
        if (System.currentTimeMillis() - lastUpdateMillis <= 3000) {
            return rpm;
        } else {
            return 0d;
        }
    }

    public double update(int eventTime, int revolutions) {
        // A repeated count returns 0 but leaves rpm, the baseline and the timer as they were, so
        // getRpm keeps reporting the previous rate.
        if (lastRevolutions != revolutions) {
            boolean first = lastUpdateMillis < 0;
            lastUpdateMillis = System.currentTimeMillis();
            // For example, 2 more revolutions over 1024 ticks gives 2 / 1024 * 1024 * 60 = 120
            // rpm. The first changed sample, or one whose time or count went backwards, only
            // stores a new baseline and reports 0.
            if (!first && eventTime >= lastEventTime && revolutions >= lastRevolutions) {
                double diffRevolutions = revolutions - lastRevolutions;
                // Revolutions per 1/1024 s tick, times 1024 and 60.
                rpm = diffRevolutions / (eventTime - lastEventTime) * 1024 * 60;

                lastEventTime = eventTime;
                lastRevolutions = revolutions;
                return rpm;
            } else {
                // Overflow or beginning
                lastEventTime = eventTime;
                lastRevolutions = revolutions;
                rpm = 0;
                return 0;
            }
        }

        return 0;
    }
}
