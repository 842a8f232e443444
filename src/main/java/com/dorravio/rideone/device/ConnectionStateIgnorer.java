/*
 * State half of the connect chain in onDeviceChosen; states are dropped here because the view
 * model receives them through its observeConnectionState chain instead.
 */
package com.dorravio.rideone.device;

final class ConnectionStateIgnorer implements io.b.d.e_2<com.f.a.x.b_2> {
    private static final ConnectionStateIgnorer INSTANCE = new ConnectionStateIgnorer();

    private ConnectionStateIgnorer() {
    }

    @Override
    public void a(com.f.a.x.b_2 ignored) throws Exception {
        // 何もしない。
    }

    public static io.b.d.e_2<com.f.a.x.b_2> getInstance() {
        return INSTANCE;
    }
}
