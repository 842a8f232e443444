/*
 * Maps each byte array passed to a(Object) to whatever the view model's parseHumidity returns for
 * it; anything but a byte[] fails the cast.
 */
package com.dorravio.rideone.device;

final class ByteArrayFunction implements io.b.d.f_2 {

  private final RideSensorViewModel viewModel;

  private ByteArrayFunction(RideSensorViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static io.b.d.f_2 create(RideSensorViewModel viewModel) {
    return new ByteArrayFunction(viewModel);
  }

  @Override
  public Object a(Object bytes) throws Exception {
    return viewModel.parseHumidity((byte[]) bytes);
  }
}
