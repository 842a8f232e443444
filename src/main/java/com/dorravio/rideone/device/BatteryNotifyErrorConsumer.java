/*
 * Error half of the readBatteryLevel chain: hands the failure to onBatteryNotifyError, which in
 * turn calls observeBatteryNotify, so a failed read still leads to a battery-notification chain.
 */
package com.dorravio.rideone.device;

final class BatteryNotifyErrorConsumer implements io.b.d.e_2<Throwable> {
  private final DeviceViewModel3 viewModel;

  private BatteryNotifyErrorConsumer(DeviceViewModel3 viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void a(Throwable error) throws Exception {
    viewModel.onBatteryNotifyError(error);
  }

  public static io.b.d.e_2<Throwable> create(DeviceViewModel3 viewModel) {
    return new BatteryNotifyErrorConsumer(viewModel);
  }
}
