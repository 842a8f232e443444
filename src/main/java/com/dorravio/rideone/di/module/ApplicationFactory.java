/*
 * Hands the graph the RideOneApplication held by AppModule, calling getApplication on each get().
 * checkNotNull turns a null application, such as one passed to the AppModule constructor, into a
 * NullPointerException with the given message.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.RideOneApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<RideOneApplication> {
  private final AppModule appModule;

  public ApplicationFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public RideOneApplication get() {  
    return Preconditions.checkNotNull(
        appModule.getApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideOneApplication> create(AppModule appModule) {
    return new ApplicationFactory(appModule);
  }
}
