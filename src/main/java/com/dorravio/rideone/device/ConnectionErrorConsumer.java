/*
 * Error callback for the connection-state subscription: casts each value to Throwable and hands it
 * to onConnectionMonitorError, which subscribes again, so every failure restarts observing.
 */
package com.dorravio.rideone.device;


final class ConnectionErrorConsumer implements io.b.d.e_2 {
    private final DeviceViewModel2 viewModel;

    private ConnectionErrorConsumer(DeviceViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.e_2 create(DeviceViewModel2 viewModel) {
        return new ConnectionErrorConsumer(viewModel);
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        this.viewModel.onConnectionMonitorError((Throwable) obj);
    }
}
