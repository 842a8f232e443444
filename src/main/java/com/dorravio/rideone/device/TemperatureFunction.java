/*
 * Mapper bound to one RideSensorViewModel that casts each input to byte[] and returns
 * parseTemperature's string, as installed by observeSelectedDevice for the temperature
 * characteristic.
 */
package com.dorravio.rideone.device;

final class TemperatureFunction implements io.b.d.f_2 {
    private final RideSensorViewModel viewModel;
    private TemperatureFunction(RideSensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.f_2 create(RideSensorViewModel viewModel) {
        return new TemperatureFunction(viewModel);
    }

    @Override
    public Object a(Object value) throws Exception {
        return this.viewModel.parseTemperature((byte[]) value);
    }
}
