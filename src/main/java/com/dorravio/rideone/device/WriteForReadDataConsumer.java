/*
 * Shared value callback for the flagged MODE read in requestMode; the byte[] is concatenated into
 * a text for g.a.a_2, so it shows the array reference, not its bytes.
 */
package com.dorravio.rideone.device;


final class WriteForReadDataConsumer implements io.b.d.e_2 {
    private static final WriteForReadDataConsumer INSTANCE = new WriteForReadDataConsumer();

    private WriteForReadDataConsumer() {
    }

    public static io.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        g.a.a_2.a(DeviceViewModel2.TAG).a("writeForRead " + ((byte[]) obj));
    }
}
