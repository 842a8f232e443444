/*
 * Holds five growable lists of double arrays for motion sensor samples, each created empty so
 * values can be appended at once.
 */
package com.dorravio.rideone.data.model;

import java.util.ArrayList;
import java.util.List;

public class TelemetryVehicle {

    public List<double[]> acc = new ArrayList<>();
    public List<double[]> gyro = new ArrayList<>();
    public List<double[]> magneto = new ArrayList<>();
    public List<double[]> quaternion = new ArrayList<>();
    public List<double[]> eulerAngle = new ArrayList<>();

}
