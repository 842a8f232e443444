/*
 * Ends the one-time read chain in DeviceViewModel3.readBatteryLevel, passing each decoded level to
 * onBatteryNotify, which reports it and sets the battery icon.
 */
package com.dorravio.rideone.device;

final class BatteryNotifyConsumer implements io.b.d.e_2<Integer> {
  private final DeviceViewModel3 viewModel;

  private BatteryNotifyConsumer(DeviceViewModel3 viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void a(Integer batteryLevel) throws Exception {
    viewModel.onBatteryNotify(batteryLevel);
  }

  public static io.b.d.e_2<Integer> create(DeviceViewModel3 viewModel) {
    return new BatteryNotifyConsumer(viewModel);
  }
}
