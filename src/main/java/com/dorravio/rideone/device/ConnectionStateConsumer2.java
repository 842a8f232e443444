/*
 * Value callback for observeConnectionState: casts each emitted item to com.f.a.x.b_2 and passes
 * it to onConnectionStateChanged, where the connected flag and the mode refresh follow.
 */
package com.dorravio.rideone.device;


final class ConnectionStateConsumer2 implements io.b.d.e_2 {
    private final DeviceViewModel2 viewModel;

    private ConnectionStateConsumer2(DeviceViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.e_2 create(DeviceViewModel2 viewModel) {
        return new ConnectionStateConsumer2(viewModel);
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        this.viewModel.onConnectionStateChanged((com.f.a.x.b_2) obj);
    }
}
