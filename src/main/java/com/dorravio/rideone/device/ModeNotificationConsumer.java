/*
 * Value callback for observeModeNotification: casts each item to byte[] and hands it to
 * onModeNotification, which reads the mode from byte 2 and sets loggingMode.
 */
package com.dorravio.rideone.device;


final class ModeNotificationConsumer implements io.b.d.e_2 {
    private final DeviceViewModel2 viewModel;

    private ModeNotificationConsumer(DeviceViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.e_2 create(DeviceViewModel2 viewModel) {
        return new ModeNotificationConsumer(viewModel);
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        this.viewModel.onModeNotification((byte[]) obj);
    }
}
