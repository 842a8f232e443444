/*
 * Formats speed, distance, temperature, pressure and whole numbers through ValueFormatter with the
 * application context, with the metric flag set or cleared. It also checks the names given to ANT+
 * device types.
 */
package com.dorravio.rideone.sensor;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Values shown in the unit that the metric flag picks, through the app's format strings. */
@RunWith(RobolectricTestRunner.class)
public class ValueFormatterTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void formatsMetricAndImperialUnits() {
        // 10 m/s × 3.6 gives 36.0 km/h, and the same speed is 22.37 mph, rounded to one decimal.
        assertEquals("36.0", ValueFormatter.formatSpeed(ctx, 10, true));
        assertEquals("22.4", ValueFormatter.formatSpeed(ctx, 10, false));
        // 1609 m is one mile, and 21 °C is 21 × 1.8 + 32 = 69.8 °F.
        assertEquals("1.0", ValueFormatter.formatDistance(ctx, 1609, false));
        assertEquals("69.8", ValueFormatter.formatTemperature(ctx, 21, false));
        // Metric pressure is shown in hPa: 101325 / 100 = 1013.25, shown as 1013.3.
        assertEquals("1013.3", ValueFormatter.formatPressure(ctx, 101325, true));
        // The fraction is dropped, so 42.2 shows as 42.
        assertEquals("42", ValueFormatter.formatWholeNumber(ctx, 42.2));
    }

    @Test
    public void namesAntPlusDeviceTypes() {
        assertEquals("Heart rate monitor", ValueFormatter.getDeviceTypeName(ctx, ValueScaler.AntDeviceType.HEART_RATE));
        assertEquals("Unknown sensor", ValueFormatter.getDeviceTypeName(ctx, ValueScaler.AntDeviceType.UNKNOWN));
    }
}
