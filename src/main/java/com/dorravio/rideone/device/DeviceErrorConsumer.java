/*
 * Singleton error consumer for the selected-device stream. It casts the item to Throwable and logs
 * its message under BaseDevicePresenter.TAG, and does nothing more.
 */
package com.dorravio.rideone.device;

final class DeviceErrorConsumer implements io.b.d.e_2 {

    private static final DeviceErrorConsumer INSTANCE = new DeviceErrorConsumer();

    private DeviceErrorConsumer() {
    }

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(BaseDevicePresenter.TAG).a("device error:" + ((Throwable) o).getMessage());
    }
}
