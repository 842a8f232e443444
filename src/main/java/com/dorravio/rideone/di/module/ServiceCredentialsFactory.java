/*
 * Builds an OauthConfig through ServiceModule.createCredentials, reading a username and then a
 * password from two String providers on each get(). It mirrors CredentialsFactory but is bound to
 * the module created for a Service. A fresh OauthConfig is made per call, and a null result raises
 * NullPointerException via checkNotNull.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.auth.OauthConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceCredentialsFactory implements Factory<OauthConfig> {
  private final ServiceModule module;
  private final Provider<String> usernameProvider;
  private final Provider<String> passwordProvider;

  public ServiceCredentialsFactory(ServiceModule module,
      Provider<String> usernameProvider,
      Provider<String> passwordProvider) {
    assert module != null;
    this.module = module;
    assert usernameProvider != null;
    this.usernameProvider = usernameProvider;
    assert passwordProvider != null;
    this.passwordProvider = passwordProvider;
  }

  @Override
  public OauthConfig get() {
    return Preconditions.checkNotNull(
        module.createCredentials(usernameProvider.get(), passwordProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OauthConfig> create(ServiceModule module,
      Provider<String> usernameProvider,
      Provider<String> passwordProvider) {
    return new ServiceCredentialsFactory(module, usernameProvider, passwordProvider);
  }
}
