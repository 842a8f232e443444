/*
 * Fills four fields of a TrackingFragment, dataRepository, dataStore, recorder and statistics,
 * each from its own provider field, asking each provider once per a() call. The renderer field is
 * left alone, because TrackingFragment builds it in createView.
 */
package com.dorravio.rideone.fragment;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.device.EulerAngleViewModel;
import com.dorravio.rideone.device.RideSensorViewModel;

import a.b_2;
import javax.a.a_2;

public final class TrackingFragmentInjector implements b_2<TrackingFragment> {
  private final a_2<DeviceRepository> repositoryProvider;
  private final a_2<RideApi> dataStoreProvider;
  private final a_2<RideSensorViewModel> recorderProvider;
  private final a_2<EulerAngleViewModel> statisticsProvider;

  public TrackingFragmentInjector(
      a_2<DeviceRepository> repositoryProvider,
      a_2<RideApi> dataStoreProvider,
      a_2<RideSensorViewModel> recorderProvider, a_2<EulerAngleViewModel> statisticsProvider) {
    // The asserts run only with assertions enabled; otherwise null providers are stored without
    // any check.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert recorderProvider != null;
    this.recorderProvider = recorderProvider;
    assert statisticsProvider != null;
    this.statisticsProvider = statisticsProvider;
  }

  public static b_2<TrackingFragment> create(
      a_2<DeviceRepository> repositoryProvider,
      a_2<RideApi> dataStoreProvider,
      a_2<RideSensorViewModel> recorderProvider, a_2<EulerAngleViewModel> statisticsProvider) {
    return new TrackingFragmentInjector(repositoryProvider, dataStoreProvider, recorderProvider, statisticsProvider);
  }

  @java.lang.Override public void a(TrackingFragment fragment) {
    // A null fragment throws before any provider is queried, so nothing is assigned.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows field order, so if one provider's b() throws, the later fields keep their
    // old values.
    fragment.dataRepository = repositoryProvider.b();
    fragment.dataStore = dataStoreProvider.b();
    fragment.recorder = recorderProvider.b();
    fragment.statistics = statisticsProvider.b();
  }
}
