/*
 * Shared value callback for writeMode; the result byte[] is joined into a text for g.a.a_2, which
 * shows the array reference rather than its contents.
 */
package com.dorravio.rideone.device;


final class WriteSingleDataConsumer implements io.b.d.e_2 {
    private static final WriteSingleDataConsumer INSTANCE = new WriteSingleDataConsumer();

    private WriteSingleDataConsumer() {
    }

    public static io.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        g.a.a_2.a(DeviceViewModel2.TAG).a("writeSingle " + ((byte[]) obj));
    }
}
