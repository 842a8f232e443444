/*
 * Shared error callback for writeMode; a failed write only sends the Throwable's message to
 * g.a.a_2, and loggingMode keeps its old value.
 */
package com.dorravio.rideone.device;


final class WriteSingleErrorConsumer implements io.b.d.e_2 {
    private static final WriteSingleErrorConsumer INSTANCE = new WriteSingleErrorConsumer();

    private WriteSingleErrorConsumer() {
    }

    public static io.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        g.a.a_2.a(DeviceViewModel2.TAG).a("writeSingle error" + ((Throwable) obj).getMessage());
    }
}
