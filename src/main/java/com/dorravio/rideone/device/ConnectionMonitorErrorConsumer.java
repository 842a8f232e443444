/*
 * Shared stateless error callback of the connect pipeline in onDeviceChosen: casts the value to
 * Throwable and passes a text holding it to g.a.a_2 under TAG; nothing retries.
 */
package com.dorravio.rideone.device;


final class ConnectionMonitorErrorConsumer implements io.b.d.e_2 {
    private static final ConnectionMonitorErrorConsumer INSTANCE = new ConnectionMonitorErrorConsumer();

    private ConnectionMonitorErrorConsumer() {
    }

    public static io.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        g.a.a_2.a(DeviceViewModel2.TAG).a("connection state monitoring failed this error is:" + ((Throwable) obj));
    }
}
