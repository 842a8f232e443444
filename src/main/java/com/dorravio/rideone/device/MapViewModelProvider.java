/*
 * Builds a MapViewModel from a context and a repository, each taken from its provider on every
 * get(), and passes it with viewModelLazy to a.a.d_2.a, whose result is returned; b() just calls
 * get().
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public final class MapViewModelProvider implements a.a.c_2 {
  private final a.b_2<MapViewModel> viewModelLazy;

  private final javax.a.a_2<android.support.v4.b.m> contextProvider;

  private final javax.a.a_2<DeviceRepository> repositoryProvider;

  public MapViewModelProvider(
      a.b_2<MapViewModel> viewModelLazy,
      javax.a.a_2<android.support.v4.b.m> contextProvider,
      javax.a.a_2<DeviceRepository> repositoryProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert viewModelLazy != null;
    this.viewModelLazy = viewModelLazy;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static a.a.c_2<MapViewModel> create(
      a.b_2<MapViewModel> viewModelLazy,
      javax.a.a_2<android.support.v4.b.m> contextProvider,
      javax.a.a_2<DeviceRepository> repositoryProvider) {
    return new MapViewModelProvider(viewModelLazy, contextProvider, repositoryProvider);
  }

  public MapViewModel get() {
    return a.a.d_2.a(
        viewModelLazy, new MapViewModel(contextProvider.b(), repositoryProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }
}
