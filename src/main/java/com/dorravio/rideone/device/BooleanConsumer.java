/*
 * Casts each value passed to a(Object) to Boolean and hands it to the view model's setGpsEnabled;
 * instances come only from create.
 */
package com.dorravio.rideone.device;

final class BooleanConsumer implements io.b.d.e_2 {

  private final RideSensorViewModel viewModel;

  private BooleanConsumer(RideSensorViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static io.b.d.e_2 create(RideSensorViewModel viewModel) {
    return new BooleanConsumer(viewModel);
  }

  @Override
  public void a(Object value) throws Exception {
    viewModel.setGpsEnabled((Boolean) value);
  }
}
