/*
 * Builds SplashViewModel instances from seven injected providers: each createViewModel() takes one
 * value from each provider via b(), calls the SplashViewModel constructor with them in declaration
 * order, and returns what a.a.d_2.a gives back for that instance and membersInjector. create()
 * only forwards to the constructor with the same argument order.
 */
package com.dorravio.rideone.device;

import android.accounts.AccountManager;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.FirmwareService;

public final class SplashViewModelProvider implements a.a.c_2<SplashViewModel> {
  private final a.b_2<SplashViewModel> membersInjector;

  private final javax.a.a_2<android.support.v4.b.n> contextProvider;

  private final javax.a.a_2<AccountManager> accountManagerProvider;

  /**
   * Supplies a com.b.a.a.d_2 of String, the third constructor argument, right after the
   * AccountManager.
   */
  private final javax.a.a_2<com.b.a.a.d_2<String>> tokenPrefProvider;

  private final javax.a.a_2<String> accountTypeProvider;

  /**
   * Supplies a DeviceRepository, the fifth constructor argument.
   */
  private final javax.a.a_2<DeviceRepository> userRepositoryProvider;

  private final javax.a.a_2<io.realm.w> realmProvider;

  /**
   * Supplies the FirmwareService passed last.
   */
  private final javax.a.a_2<FirmwareService> repositoryProvider;

  public SplashViewModelProvider(
      a.b_2<SplashViewModel> membersInjector,
      javax.a.a_2<android.support.v4.b.n> contextProvider,
      javax.a.a_2<AccountManager> accountManagerProvider,
      javax.a.a_2<com.b.a.a.d_2<String>> tokenPrefProvider,
      javax.a.a_2<String> accountTypeProvider,
      javax.a.a_2<DeviceRepository> userRepositoryProvider,
      javax.a.a_2<io.realm.w> realmProvider,
      javax.a.a_2<FirmwareService> repositoryProvider) {
    // Assertions run only when enabled on the VM; without them a null provider is accepted here
    // and the NullPointerException appears only at the first createViewModel().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert tokenPrefProvider != null;
    this.tokenPrefProvider = tokenPrefProvider;
    assert accountTypeProvider != null;
    this.accountTypeProvider = accountTypeProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Delegates to createViewModel(), so each call constructs a new SplashViewModel rather than
   * reusing one.
   */
  @Override
  public SplashViewModel b() {
    return createViewModel();
  }

  public SplashViewModel createViewModel() {
    return a.a.d_2.a(
        membersInjector,
        new SplashViewModel(
            contextProvider.b(),
            accountManagerProvider.b(),
            tokenPrefProvider.b(),
            accountTypeProvider.b(),
            userRepositoryProvider.b(),
            realmProvider.b(),
            repositoryProvider.b()));
  }

  public static a.a.c_2<SplashViewModel> create(
      a.b_2<SplashViewModel> membersInjector,
      javax.a.a_2<android.support.v4.b.n> contextProvider,
      javax.a.a_2<AccountManager> accountManagerProvider,
      javax.a.a_2<com.b.a.a.d_2<String>> tokenPrefProvider,
      javax.a.a_2<String> accountTypeProvider,
      javax.a.a_2<DeviceRepository> userRepositoryProvider,
      javax.a.a_2<io.realm.w> realmProvider,
      javax.a.a_2<FirmwareService> repositoryProvider) {
    return new SplashViewModelProvider(membersInjector, contextProvider, accountManagerProvider, tokenPrefProvider, accountTypeProvider, userRepositoryProvider, realmProvider, repositoryProvider);
  }
}
