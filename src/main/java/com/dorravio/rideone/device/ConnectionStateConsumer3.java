/*
 * Feeds every state from rideService.observeConnectionState into
 * DeviceViewModel3.onConnectionStateChanged, which maps it onto the connected and loading flags;
 * exceptions thrown there leave through a.
 */
package com.dorravio.rideone.device;

final class ConnectionStateConsumer3 implements io.b.d.e_2<com.f.a.x.b_2> {
  private final DeviceViewModel3 viewModel;

  private ConnectionStateConsumer3(DeviceViewModel3 viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void a(com.f.a.x.b_2 connectionState) throws Exception {
    viewModel.onConnectionStateChanged(connectionState);
  }

  public static io.b.d.e_2<com.f.a.x.b_2> create(DeviceViewModel3 viewModel) {
    return new ConnectionStateConsumer3(viewModel);
  }
}
