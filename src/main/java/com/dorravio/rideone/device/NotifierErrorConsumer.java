/*
 * Shared error callback for the descriptor read in requestMode; it passes only the Throwable's
 * message to g.a.a_2, so a failed read leaves loggingMode unchanged.
 */
package com.dorravio.rideone.device;


final class NotifierErrorConsumer implements io.b.d.e_2 {
    private static final NotifierErrorConsumer INSTANCE = new NotifierErrorConsumer();

    private NotifierErrorConsumer() {
    }

    public static io.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        g.a.a_2.a(DeviceViewModel2.TAG).a("notifier error:" + ((Throwable) obj).getMessage());
    }
}
