/*
 * Receives errors from the battery-notification chain built in
 * DeviceViewModel3.observeBatteryNotify and only reports their message with DeviceViewModel3.TAG;
 * unlike the read path, it starts no fallback.
 */
package com.dorravio.rideone.device;

final class BatteryErrorConsumer implements io.b.d.e_2<Throwable> {
    private static final BatteryErrorConsumer INSTANCE = new BatteryErrorConsumer();

    private BatteryErrorConsumer() {
    }

    @Override
    public void a(Throwable error) throws Exception {
        g.a.a_2.a(DeviceViewModel3.TAG).a("battery check level error "+ error.getMessage());
    }

    public static io.b.d.e_2<Throwable> getInstance() {
        return INSTANCE;
    }
}
