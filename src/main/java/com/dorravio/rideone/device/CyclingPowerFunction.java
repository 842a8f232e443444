/*
 * Mapper bound to one RideSensorViewModel that passes each byte[] input to parseCyclingPower and
 * returns its string, as installed by observeSelectedSessions for cycling power readings.
 */
package com.dorravio.rideone.device;

final class CyclingPowerFunction implements io.b.d.f_2 {
    private final RideSensorViewModel viewModel;
    private CyclingPowerFunction(RideSensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.f_2 create(RideSensorViewModel viewModel) {
        return new CyclingPowerFunction(viewModel);
    }

    @Override
    public Object a(Object value) throws Exception {
        return this.viewModel.parseCyclingPower((byte[]) value);
    }
}
