package com.dorravio.rideone.device;

/**
 * Stateless filter that keeps DFU step results (failed or done) by the event byte, as the presenter does.
 */
final class BytesPredicate implements io.b.d.h_2 {

    private static final BytesPredicate INSTANCE = new BytesPredicate();

    private BytesPredicate() {
    }

    public static io.b.d.h_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object o) throws Exception {
        // Returning false drops the array from the stream without signalling an error.
        Integer step = com.dorravio.rideone.sensor.PayloadDecoder.decodeInteger((byte[]) o, android.bluetooth.BluetoothGattCharacteristic.FORMAT_UINT8, 1);
        return step != null && (step == com.dorravio.rideone.sensor.ValueScaler.NotificationEvent.WIFI_DFU_STEP_FAIL.code
                || step == com.dorravio.rideone.sensor.ValueScaler.NotificationEvent.WIFI_DFU_STEP_SUCCESS.code);
    }
}
