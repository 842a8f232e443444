/*
 * Shared error callback for the flagged MODE read in requestMode; only the Throwable's message
 * reaches g.a.a_2, and no retry or state change follows.
 */
package com.dorravio.rideone.device;


final class WriteForReadErrorConsumer implements io.b.d.e_2 {
    private static final WriteForReadErrorConsumer INSTANCE = new WriteForReadErrorConsumer();

    private WriteForReadErrorConsumer() {
    }

    public static io.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        g.a.a_2.a(DeviceViewModel2.TAG).a("writeForRead error" + ((Throwable) obj).getMessage());
    }
}
