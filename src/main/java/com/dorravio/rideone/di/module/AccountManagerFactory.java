/*
 * Supplies AccountManager to the dependency graph by passing the application from
 * applicationProvider to AppModule.provideAccountManager on every get(). The constructor and
 * create() only store the two collaborators, and nothing is cached, so each get() asks the module
 * again.
 */
package com.dorravio.rideone.di.module;

import android.accounts.AccountManager;

import com.dorravio.rideone.RideOneApplication;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagerFactory implements Factory<AccountManager> {
  private final AppModule appModule;
  private final Provider<RideOneApplication> applicationProvider;

  public AccountManagerFactory(AppModule appModule, Provider<RideOneApplication> applicationProvider) {  
    assert appModule != null;
    this.appModule = appModule;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountManager get() {  
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        appModule.provideAccountManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(AppModule appModule, Provider<RideOneApplication> applicationProvider) {
    return new AccountManagerFactory(appModule, applicationProvider);
  }
}
