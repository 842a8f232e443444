/*
 * Fills five fields of a TrackingMapFragment, dataRepository, dataStore, recorder, statistics and
 * sessionController, from five provider fields, calling b() on each once per a() call. Here
 * statistics takes a MapViewModel, while TrackingFragmentInjector fills a field of the same name
 * with an EulerAngleViewModel, so each injector is tied to its own fragment class.
 */
package com.dorravio.rideone.fragment;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.device.MapViewModel;
import com.dorravio.rideone.device.RideSensorViewModel;

import a.b_2;
import javax.a.a_2;

public final class TrackingMapFragmentInjector implements b_2<TrackingMapFragment> {
  private final a_2<DeviceRepository> repositoryProvider;
  private final a_2<RideApi> dataStoreProvider;
  private final a_2<RideSensorViewModel> recorderProvider;
  private final a_2<MapViewModel> statisticsProvider;
  private final a_2<DeviceViewModel2> sessionControllerProvider;

  public TrackingMapFragmentInjector(
      a_2<DeviceRepository> repositoryProvider,
      a_2<RideApi> dataStoreProvider,
      a_2<RideSensorViewModel> recorderProvider,
      a_2<MapViewModel> statisticsProvider, a_2<DeviceViewModel2> sessionControllerProvider) {
    // Checked only when assertions are enabled. Without them a null provider is stored and throws
    // only once a() calls b() on it.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert recorderProvider != null;
    this.recorderProvider = recorderProvider;
    assert statisticsProvider != null;
    this.statisticsProvider = statisticsProvider;
    assert sessionControllerProvider != null;
    this.sessionControllerProvider = sessionControllerProvider;
  }

  public static b_2<TrackingMapFragment> create(
      a_2<DeviceRepository> repositoryProvider,
      a_2<RideApi> dataStoreProvider,
      a_2<RideSensorViewModel> recorderProvider,
      a_2<MapViewModel> statisticsProvider, a_2<DeviceViewModel2> sessionControllerProvider) {
    // Arguments go to the constructor in the same order. No two parameters share a type
    // (DeviceRepository, RideApi, RideSensorViewModel, MapViewModel, DeviceViewModel2), so
    // swapping two of them fails to compile.
    return new TrackingMapFragmentInjector(repositoryProvider, dataStoreProvider, recorderProvider, statisticsProvider, sessionControllerProvider);
  }

  @java.lang.Override public void a(TrackingMapFragment presenter) {
    // A null target throws before any provider is queried.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so a throw from one provider leaves the later fields
    // unchanged.
    presenter.dataRepository = repositoryProvider.b();
    presenter.dataStore = dataStoreProvider.b();
    presenter.recorder = recorderProvider.b();
    presenter.statistics = statisticsProvider.b();
    presenter.sessionController = sessionControllerProvider.b();
  }
}
