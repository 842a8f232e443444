/*
 * Fills five fields of a `RideOneServiceImpl` from providers given at construction, calling each
 * provider once per call to `a`. The target field names differ from the provider names here:
 * `dataManager` feeds `deviceSession`, `connectionStatus` feeds `telemetryPrefObservable`,
 * `accessTokenStream` feeds `accessTokenObservable` and `refreshProvider` feeds
 * `wampClientBuilder`.
 */
package com.dorravio.rideone.service;

import com.dorravio.rideone.device.TelemetryPresenter;

import io.b.i_2;

public final class RideOneServiceMembersInjector implements a.b_2<RideOneServiceImpl>
{
  private final javax.a.a_2<com.f.a.u> bleClient;

  private final javax.a.a_2<TelemetryPresenter> dataManager;

  private final javax.a.a_2<i_2<Boolean>> connectionStatus;

  private final javax.a.a_2<i_2<String>> accessTokenStream;

  private final javax.a.a_2<h.a.a.h_2> refreshProvider;

  public RideOneServiceMembersInjector(
      javax.a.a_2<com.f.a.u> bleClient,
      javax.a.a_2<TelemetryPresenter> dataManager,
      javax.a.a_2<i_2<Boolean>> connectionStatus,
      javax.a.a_2<i_2<String>> accessTokenStream,
      javax.a.a_2<h.a.a.h_2> refreshProvider)
  {
    // These asserts only run with assertions enabled. Otherwise a null provider surfaces later as
    // a `NullPointerException` inside `a`.
    assert bleClient != null;
    this.bleClient = bleClient;
    assert dataManager != null;
    this.dataManager = dataManager;
    assert connectionStatus != null;
    this.connectionStatus = connectionStatus;
    assert accessTokenStream != null;
    this.accessTokenStream = accessTokenStream;
    assert refreshProvider != null;
    this.refreshProvider = refreshProvider;
  }

  public static a.b_2<RideOneServiceImpl> create(
      javax.a.a_2<com.f.a.u> bleClient,
      javax.a.a_2<TelemetryPresenter> dataManager,
      javax.a.a_2<i_2<Boolean>> connectionStatus,
      javax.a.a_2<i_2<String>> accessTokenStream,
      javax.a.a_2<h.a.a.h_2> refreshProvider)
  {
    return new RideOneServiceMembersInjector(
        bleClient, dataManager, connectionStatus, accessTokenStream, refreshProvider);
  }

  @Override
  public void a(RideOneServiceImpl instance)
  {
    // A null target fails before any provider is asked for a value.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay visible within this package. The providers
    // are called in this fixed order.
    instance.rxBleClient = bleClient.b();
    instance.deviceSession = dataManager.b();
    // The target receives the `i_2` streams themselves, not values read from them.
    instance.telemetryPrefObservable = connectionStatus.b();
    instance.accessTokenObservable = accessTokenStream.b();
    instance.wampClientBuilder = refreshProvider.b();
  }

}
