/*
 * Casts each value given to a(Object) to Integer and passes it to the view model's
 * feedWheelRevolution; a non-Integer value fails the cast.
 */
package com.dorravio.rideone.device;

final class IntegerConsumer implements io.b.d.e_2 {

  private final RideSensorViewModel viewModel;

  private IntegerConsumer(RideSensorViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static io.b.d.e_2 create(RideSensorViewModel viewModel) {
    return new IntegerConsumer(viewModel);
  }

  @Override
  public void a(Object value) throws Exception {
    viewModel.feedWheelRevolution((Integer) value);
  }
}
