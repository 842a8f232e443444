/*
 * Supplies the object built by NetworkModule.provideWampClient. On each get() it reads a String,
 * passed as wampUrl, and a TicketChallengeHandler from their providers.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.auth.TicketChallengeHandler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WampClientFactory implements Factory<h.a.a.h_2> {
  private final NetworkModule module;
  private final Provider<String> stringProvider;
  private final Provider<TicketChallengeHandler> wampAuthProvider;

  public WampClientFactory(NetworkModule module, Provider<String> stringProvider, Provider<TicketChallengeHandler> wampAuthProvider) {  
    assert module != null;
    this.module = module;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert wampAuthProvider != null;
    this.wampAuthProvider = wampAuthProvider;
  }

  @Override
  public h.a.a.h_2 get() {  
    // provideWampClient logs an h.a.a.i failure and returns null. checkNotNull then throws
    // NullPointerException with this message, so the build error surfaces at injection.
    return Preconditions.checkNotNull(
        module.provideWampClient(stringProvider.get(), wampAuthProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<h.a.a.h_2> create(NetworkModule module, Provider<String> stringProvider, Provider<TicketChallengeHandler> wampAuthProvider) {
    return new WampClientFactory(module, stringProvider, wampAuthProvider);
  }
}
