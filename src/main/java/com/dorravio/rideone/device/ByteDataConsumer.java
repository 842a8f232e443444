/*
 * Singleton consumer that casts each item to byte[] and hands it to
 * AntPlusSourceBase.logReadWrite. Any other type throws ClassCastException.
 */
package com.dorravio.rideone.device;

final class ByteDataConsumer implements io.b.d.e_2 {

    private static final ByteDataConsumer INSTANCE = new ByteDataConsumer();

    private ByteDataConsumer() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        AntPlusSourceBase.logReadWrite((byte[]) o);
    }
}
