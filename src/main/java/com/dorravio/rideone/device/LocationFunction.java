/*
 * Mapper bound to one RideSensorViewModel that casts each input to byte[] and returns
 * parseLocation's result, possibly null, which subscribeLocation routes into the location field.
 */
package com.dorravio.rideone.device;

final class LocationFunction implements io.b.d.f_2 {
    private final RideSensorViewModel viewModel;
    private LocationFunction(RideSensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.f_2 create(RideSensorViewModel viewModel) {
        return new LocationFunction(viewModel);
    }

    @Override
    public Object a(Object value) throws Exception {
        return this.viewModel.parseLocation((byte[]) value);
    }
}
