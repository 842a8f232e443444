/*
 * Mapper bound to one RideSensorViewModel that casts each input to byte[] and returns
 * parsePressure's string, as installed by findSelectedDevice for the pressure characteristic.
 */
package com.dorravio.rideone.device;

final class PressureFunction implements io.b.d.f_2 {
    private final RideSensorViewModel viewModel;
    private PressureFunction(RideSensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.f_2 create(RideSensorViewModel viewModel) {
        return new PressureFunction(viewModel);
    }

    @Override
    public Object a(Object value) throws Exception {
        return this.viewModel.parsePressure((byte[]) value);
    }
}
