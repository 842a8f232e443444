/*
 * Builds a SessionPagerViewModel from a context, a realm and a repository, each taken from its
 * provider on every get(), and passes it with viewModelLazy to a.a.d_2.a, whose result is
 * returned; b() just calls get().
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;

public final class SessionPagerViewModelProvider implements a.a.c_2 {
  private final a.b_2<SessionPagerViewModel> viewModelLazy;

  private final javax.a.a_2<android.support.v4.b.m> contextProvider;

  private final javax.a.a_2<io.realm.w> realmProvider;

  private final javax.a.a_2<DeviceRepository> repositoryProvider;

  public SessionPagerViewModelProvider(
      a.b_2<SessionPagerViewModel> viewModelLazy,
      javax.a.a_2<android.support.v4.b.m> contextProvider,
      javax.a.a_2<io.realm.w> realmProvider,
      javax.a.a_2<DeviceRepository> repositoryProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert viewModelLazy != null;
    this.viewModelLazy = viewModelLazy;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static a.a.c_2<SessionPagerViewModel> create(
      a.b_2<SessionPagerViewModel> viewModelLazy,
      javax.a.a_2<android.support.v4.b.m> contextProvider,
      javax.a.a_2<io.realm.w> realmProvider,
      javax.a.a_2<DeviceRepository> repositoryProvider) {
    return new SessionPagerViewModelProvider(viewModelLazy, contextProvider, realmProvider, repositoryProvider);
  }

  public SessionPagerViewModel get() {
    // Arguments go in the order context, realm, repository, matching the SessionPagerViewModel
    // constructor.
    return a.a.d_2.a(
        viewModelLazy, new SessionPagerViewModel(contextProvider.b(), realmProvider.b(), repositoryProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }
}
