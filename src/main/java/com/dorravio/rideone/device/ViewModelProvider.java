/*
 * Builds a RideSensorViewModel from a context, a repository, three Boolean sources and one Integer
 * source, each taken from its provider on every get(), and passes it with viewModelLazy to
 * a.a.d_2.a, whose result is returned. b() is the untyped entry point and just calls get(); create
 * is a plain static factory for the constructor.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;
import io.b.i_2;

public final class ViewModelProvider implements a.a.c_2 {
  private final a.b_2<RideSensorViewModel> viewModelLazy;

  private final javax.a.a_2<android.support.v4.b.m> contextProvider;

  private final javax.a.a_2<DeviceRepository> repositoryProvider;

  /**
   * The three Boolean sources share one type, so only field and argument order tells them apart.
   */
  private final javax.a.a_2<i_2<Boolean>> showMyLocationProvider;

  private final javax.a.a_2<i_2<Boolean>> showMapProvider;

  private final javax.a.a_2<i_2<Boolean>> showSessionProvider;

  private final javax.a.a_2<i_2<Integer>> showIntegersProvider;

  public ViewModelProvider(
      a.b_2<RideSensorViewModel> viewModelLazy,
      javax.a.a_2<android.support.v4.b.m> contextProvider,
      javax.a.a_2<DeviceRepository> repositoryProvider,
      javax.a.a_2<i_2<Boolean>> showMyLocationProvider,
      javax.a.a_2<i_2<Boolean>> showMapProvider,
      javax.a.a_2<i_2<Boolean>> showSessionProvider,
      javax.a.a_2<i_2<Integer>> showIntegersProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert viewModelLazy != null;
    this.viewModelLazy = viewModelLazy;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert showMyLocationProvider != null;
    this.showMyLocationProvider = showMyLocationProvider;
    assert showMapProvider != null;
    this.showMapProvider = showMapProvider;
    assert showSessionProvider != null;
    this.showSessionProvider = showSessionProvider;
    assert showIntegersProvider != null;
    this.showIntegersProvider = showIntegersProvider;
  }

  public static a.a.c_2<RideSensorViewModel> create(
      a.b_2<RideSensorViewModel> viewModelLazy,
      javax.a.a_2<android.support.v4.b.m> contextProvider,
      javax.a.a_2<DeviceRepository> repositoryProvider,
      javax.a.a_2<i_2<Boolean>> showMyLocationProvider,
      javax.a.a_2<i_2<Boolean>> showMapProvider,
      javax.a.a_2<i_2<Boolean>> showSessionProvider,
      javax.a.a_2<i_2<Integer>> showIntegersProvider) {
    return new ViewModelProvider(viewModelLazy, contextProvider, repositoryProvider, showMyLocationProvider, showMapProvider, showSessionProvider, showIntegersProvider);
  }

  public RideSensorViewModel get() {
    // Arguments follow the field order: context, repository, then the Boolean sources for
    // showMyLocation, showMap and showSession, then the Integer source. Swapping two Boolean
    // providers would still compile, so the order here must match the RideSensorViewModel
    // constructor by hand.
    return a.a.d_2.a(
        viewModelLazy, new RideSensorViewModel(contextProvider.b(), repositoryProvider.b(), showMyLocationProvider.b(), showMapProvider.b(), showSessionProvider.b(), showIntegersProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }
}
