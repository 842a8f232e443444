/*
 * Holds a position sample; lnglat starts as an empty list, so coordinates can be inserted without
 * a null check.
 */
package com.dorravio.rideone.data.model;

import java.util.ArrayList;
import java.util.List;

public class TelemetryLocation {

    public List<Double> lnglat = new ArrayList<>();
    public double speed;
    public double heading;
    public double h_accuracy;
    public double v_accuracy;

}
