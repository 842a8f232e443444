/*
 * Feeds both calculators sequences of time and count samples: a first sample, an unchanged count,
 * a drop in both values, then a sample that yields a real rate.
 */
package com.dorravio.rideone.sensor;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The counter rules of the speed and cadence calculators: steady count, rollover, next sample. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorRolloverTest {

    @Test
    public void cadenceResetsOnRolloverThenMeasuresAgain() {
        CadenceCalculator calc = new CadenceCalculator();
        // The first sample gives 0, and so does a second sample with the same count of 65530.
        assertEquals(0, calc.update(60000, 65530), 0);
        assertEquals(0, calc.update(61000, 65530), 0);
        // Time and count both drop, which counts as a rollover: the result is 0, and getRpm stays
        // 0.
        assertEquals(0, calc.update(1024, 2), 0);
        assertEquals(0, calc.getRpm(), 0);
        // 2 more counts over 2048 more time units gives 60, which fits time in 1/1024 s: 2 turns
        // in 2 s.
        assertEquals(60, calc.update(3072, 4), 1e-9);
        assertEquals(60, calc.getRpm(), 1e-9);
    }

    @Test
    public void speedResetsOnRolloverAndUsesWheelSize() {
        WheelSpeedCalculator calc = new WheelSpeedCalculator();
        calc.setWheelCircumference(2000);
        assertEquals(0, calc.update(5000, 10), 0);
        assertEquals(0, calc.update(100, 2), 0);
        // 2 more turns of a 2000 wheel over 1024 more time units gives 4.0, which fits millimetres
        // and 1/1024 s: 4 m in 1 s.
        assertEquals(4.0, calc.update(1124, 4), 1e-9);
        assertEquals(4.0, calc.getSpeed(), 1e-9);
    }
}
