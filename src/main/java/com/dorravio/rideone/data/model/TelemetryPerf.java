/*
 * Plain holder for speed, cadence, heart rate and power readings as doubles.
 */
package com.dorravio.rideone.data.model;

public class TelemetryPerf {

    public double speed;
    public double cadence;
    public double heartrate;
    public double power;

}
