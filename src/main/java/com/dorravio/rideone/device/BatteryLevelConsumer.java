/*
 * Sits at the end of DeviceViewModel3.observeBatteryNotify and passes each decoded notification
 * value to onBatteryLevelRead, which picks the battery icon; each instance is bound to one view
 * model.
 */
package com.dorravio.rideone.device;

final class BatteryLevelConsumer implements io.b.d.e_2<Integer> {
  private final DeviceViewModel3 viewModel;

  private BatteryLevelConsumer(DeviceViewModel3 viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void a(Integer batteryLevel) throws Exception {
    viewModel.onBatteryLevelRead(batteryLevel);
  }

  public static io.b.d.e_2<Integer> create(DeviceViewModel3 viewModel) {
    return new BatteryLevelConsumer(viewModel);
  }
}
