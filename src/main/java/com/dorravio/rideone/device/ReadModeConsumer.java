/*
 * Value callback for the descriptor read in requestMode: casts each item to byte[] and passes it
 * to readRideMode, which ignores frames not of MODE type.
 */
package com.dorravio.rideone.device;


final class ReadModeConsumer implements io.b.d.e_2 {
    private final DeviceViewModel2 viewModel;

    private ReadModeConsumer(DeviceViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.e_2 create(DeviceViewModel2 viewModel) {
        return new ReadModeConsumer(viewModel);
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        this.viewModel.readRideMode((byte[]) obj);
    }
}
