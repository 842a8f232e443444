/*
 * Turns each raw battery-notification payload from DeviceViewModel3.observeBatteryNotify into one
 * integer for BatteryLevelConsumer, using a single shared instance that holds no state.
 */
package com.dorravio.rideone.device;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dorravio.rideone.sensor.PayloadDecoder;

final class BatteryLevelMapper implements io.b.d.f_2<byte[], io.b.l_2<Integer>> {
    private static final BatteryLevelMapper INSTANCE = new BatteryLevelMapper();

    private BatteryLevelMapper() {
    }

    @Override
    public io.b.l_2<Integer> a(byte[] bytes) throws Exception {
        // Reads the byte at offset 0 as FORMAT_UINT8; when PayloadDecoder yields null the level
        // becomes 0, which updateBatteryIcon shows as the low icon instead of raising an error.
        Integer batteryLevel = PayloadDecoder.decodeInteger(bytes, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        return io.b.i_2.b(batteryLevel != null ? batteryLevel : 0);
    }


    public static io.b.d.f_2<byte[], io.b.l_2<Integer>> getInstance() {
        return INSTANCE;
    }
}
