/*
 * Builds an IntegerViewModel from a repository, an Integer source and an Integer sink, each taken
 * from its provider on every get(), and passes it with viewModelLazy to a.a.d_2.a, whose result is
 * returned. b() is the untyped entry point and just calls get().
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;
import io.b.i_2;

public final class IntegerViewModelProvider implements a.a.c_2 {
  private final a.b_2<IntegerViewModel> viewModelLazy;

  private final javax.a.a_2<DeviceRepository> repositoryProvider;

  private final javax.a.a_2<i_2<Integer>> integersProvider;

  private final javax.a.a_2<com.b.a.a.d_2<Integer>> integerSubjectProvider;

  public IntegerViewModelProvider(
      a.b_2<IntegerViewModel> viewModelLazy,
      javax.a.a_2<DeviceRepository> repositoryProvider,
      javax.a.a_2<i_2<Integer>> integersProvider,
      javax.a.a_2<com.b.a.a.d_2<Integer>> integerSubjectProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert viewModelLazy != null;
    this.viewModelLazy = viewModelLazy;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert integersProvider != null;
    this.integersProvider = integersProvider;
    assert integerSubjectProvider != null;
    this.integerSubjectProvider = integerSubjectProvider;
  }

  public static a.a.c_2<IntegerViewModel> create(
      a.b_2<IntegerViewModel> viewModelLazy,
      javax.a.a_2<DeviceRepository> repositoryProvider,
      javax.a.a_2<i_2<Integer>> integersProvider,
      javax.a.a_2<com.b.a.a.d_2<Integer>> integerSubjectProvider) {
    return new IntegerViewModelProvider(viewModelLazy, repositoryProvider, integersProvider, integerSubjectProvider);
  }

  public IntegerViewModel get() {
    // A new view model, which subscribes to its source in its constructor, is built on each call
    // before a.a.d_2.a sees it.
    return a.a.d_2.a(
        viewModelLazy, new IntegerViewModel(repositoryProvider.b(), integersProvider.b(), integerSubjectProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }
}
