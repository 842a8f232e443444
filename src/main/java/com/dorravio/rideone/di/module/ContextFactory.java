/*
 * Resolves Context for the graph by calling AppModule.getApplicationContext on each get(). This
 * yields the application's context rather than the application object, and a null result raises
 * NullPointerException through checkNotNull.
 */
package com.dorravio.rideone.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule appModule;

  public ContextFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        appModule.getApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule appModule) {
    return new ContextFactory(appModule);
  }
}
