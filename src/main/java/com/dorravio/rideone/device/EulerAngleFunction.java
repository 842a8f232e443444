/*
 * Mapper bound to one EulerAngleViewModel that casts each input to byte[] and returns the angle
 * object built by parseEulerAngles, as installed by that model's isEditable.
 */
package com.dorravio.rideone.device;

final class EulerAngleFunction implements io.b.d.f_2 {
    private final EulerAngleViewModel viewModel;
    private EulerAngleFunction(EulerAngleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static io.b.d.f_2 create(EulerAngleViewModel viewModel) {
        return new EulerAngleFunction(viewModel);
    }

    @Override
    public Object a(Object value) throws Exception {
        return this.viewModel.parseEulerAngles((byte[]) value);
    }
}
