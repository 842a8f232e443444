/*
 * Error callback for observeModeNotification: passes the Throwable to onNotificationError, which
 * only marks a retry so the stream is subscribed again on the next CONNECTED state.
 */
package com.dorravio.rideone.device;


final class NotificationErrorConsumer implements io.b.d.e_2 {
    private final DeviceViewModel2 viewModel;

    private NotificationErrorConsumer(DeviceViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.e_2 create(DeviceViewModel2 viewModel) {
        return new NotificationErrorConsumer(viewModel);
    }

    @Override // io.b.d.e_2
    public void a(Object obj) throws Exception {
        this.viewModel.onNotificationError((Throwable) obj);
    }
}
