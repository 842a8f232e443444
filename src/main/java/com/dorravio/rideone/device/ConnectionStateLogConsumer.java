/*
 * Shared stateless value callback of the connect pipeline in onDeviceChosen; each emitted
 * com.f.a.x.b_2 is put into a text passed to g.a.a_2 and nothing else.
 */
package com.dorravio.rideone.device;


final class ConnectionStateLogConsumer implements io.b.d.e_2 {
    private static final ConnectionStateLogConsumer INSTANCE = new ConnectionStateLogConsumer();

    private ConnectionStateLogConsumer() {
    }

    public static io.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        g.a.a_2.a(DeviceViewModel2.TAG).a("connected:" + ((com.f.a.x.b_2) obj));
    }
}
