/*
 * Mapper bound to one RideSensorViewModel that casts each input to byte[] and returns that model's
 * parseCsc string, as installed by subscribeCsc for CSC readings.
 */
package com.dorravio.rideone.device;

final class CscFunction implements io.b.d.f_2 {
    private final RideSensorViewModel viewModel;
    private CscFunction(RideSensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.f_2 create(RideSensorViewModel viewModel) {
        return new CscFunction(viewModel);
    }

    @Override
    public Object a(Object value) throws Exception {
        return this.viewModel.parseCsc((byte[]) value);
    }
}
