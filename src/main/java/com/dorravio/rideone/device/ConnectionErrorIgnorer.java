/*
 * Error half of the connect chain in DeviceViewModel3.onDeviceChosen; it reports the failure
 * message prefixed with "Error: " and touches no view-model state.
 */
package com.dorravio.rideone.device;

final class ConnectionErrorIgnorer implements io.b.d.e_2<Throwable> {
    private static final ConnectionErrorIgnorer INSTANCE = new ConnectionErrorIgnorer();

    private ConnectionErrorIgnorer() {
    }

    @Override
    public void a(Throwable error) throws Exception {
        g.a.a_2.a(DeviceViewModel3.TAG).a("Error: " + error.getMessage());
    }


    public static io.b.d.e_2<Throwable> getInstance() {
        return INSTANCE;
    }
}
