/*
 * Plain holder for four environment readings, all doubles that default to 0.
 */
package com.dorravio.rideone.data.model;

public class TelemetryEnv {

    public double humidity;
    public double pressure;
    public double temperature;
    public double luminance;

}
