/*
 * Single shared mapper that turns a luminance payload into text; listSessions installs it for
 * luminanceDisplay.
 */
package com.dorravio.rideone.device;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dorravio.rideone.sensor.PayloadDecoder;

final class LuminanceFunction implements io.b.d.f_2 {
    private static final LuminanceFunction INSTANCE = new LuminanceFunction();

    private LuminanceFunction() {
    }

    public static io.b.d.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) throws Exception {
        byte[] p = (byte[]) value;
        Integer power = PayloadDecoder.decodeInteger(p, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
        // The unsigned 16-bit value is divided by 100, so raw 1234 becomes "12.34", and a null
        // decode yields "-".
        return power != null ? Double.toString(power / 100.0) : "-";
    }
}
