/*
 * Converts stored values to display units, with the metric flag choosing the metric factor and
 * false choosing an imperial one.
 */
package com.dorravio.rideone.sensor;

public class UnitConverter {

    /**
     * An input of 10 gives 36 when metric is true, or about 22.37 when it is false.
     */
    public static double convertSpeed(double kph, boolean metric) {
        return metric ? kph * 3.6 : kph * 2.23694;
    }

    public static double convertDistance(double meters, boolean metric) {
        return metric ? meters * 0.001 : meters * 0.000621371;
    }

    public static double convertHeight(double meters, boolean metric) {
        return metric ? meters * 1.0 : meters * 3.28084;
    }

    /**
     * An input of 101325 gives 1013.25 when metric is true, or about 29.92 when it is false.
     */
    public static double convertPressure(double pascal, boolean metric) {
        return metric ? pascal * 0.01 : pascal * 0.0002953;
    }

    public static double convertTemperature(double celsius, boolean metric) {
        return metric ? celsius : celsiusToFahrenheit(celsius);
    }

    /**
     * For example, 100 gives 100 * 9 / 5 + 32 = 212.
     */
    private static double celsiusToFahrenheit(double celsius) {
        return celsius * 9 / 5d + 32;
    }
}
