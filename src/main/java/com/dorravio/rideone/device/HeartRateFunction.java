/*
 * Mapper bound to one RideSensorViewModel that casts each input to byte[] and returns
 * parseHeartRate's string, which subscribeHeartRate routes into heartRateDisplay.
 */
package com.dorravio.rideone.device;

final class HeartRateFunction implements io.b.d.f_2 {
    private final RideSensorViewModel itsBaseStream;
    private HeartRateFunction(RideSensorViewModel viewModel) {
        this.itsBaseStream = viewModel;
    }

    public static io.b.d.f_2 create(RideSensorViewModel viewModel) {
        return new HeartRateFunction(viewModel);
    }

    @Override
    public Object a(Object value) throws Exception {
        return this.itsBaseStream.parseHeartRate((byte[]) value);
    }
}
