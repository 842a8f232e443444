/*
 * Error half of the observeConnectionState chain; the message is appended right after "connection
 * failed:" with no space, and a null message appears as the text null.
 */
package com.dorravio.rideone.device;

final class ConnectionErrorLogger implements io.b.d.e_2<Throwable> {
    private static final ConnectionErrorLogger INSTANCE = new ConnectionErrorLogger();

    private ConnectionErrorLogger() {
    }

    @Override
    public void a(Throwable error) throws Exception {
        g.a.a_2.a(DeviceViewModel3.TAG).a("connection failed:"+ error.getMessage());
    }

    public static io.b.d.e_2<Throwable> getInstance() {
        return INSTANCE;
    }
}
