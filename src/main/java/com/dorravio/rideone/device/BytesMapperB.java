package com.dorravio.rideone.device;

/**
 * Stateless mapper that passes a successful DFU step on and turns any other into an error, as the
 * presenter does; one shared instance serves every stream.
 */
final class BytesMapperB implements io.b.d.f_2 {

    private static final BytesMapperB INSTANCE = new BytesMapperB();

    private BytesMapperB() {
    }

    public static io.b.d.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) throws Exception {
        Integer step = com.dorravio.rideone.sensor.PayloadDecoder.decodeInteger((byte[]) o, android.bluetooth.BluetoothGattCharacteristic.FORMAT_UINT8, 1);
        return step != null && step == com.dorravio.rideone.sensor.ValueScaler.NotificationEvent.WIFI_DFU_STEP_SUCCESS.code
                ? io.b.i_2.b(o) : io.b.i_2.a(new Throwable("DFU step failed"));
    }
}
