/*
 * Supplies Picasso by passing the application from applicationProvider to AppModule.providePicasso
 * on each get(). That method calls Picasso.with, which returns the library's shared singleton, so
 * repeated calls yield the same instance.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.RideOneApplication;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicassoFactory implements Factory<Picasso> {
  private final AppModule appModule;
  private final Provider<RideOneApplication> applicationProvider;

  public PicassoFactory(AppModule appModule, Provider<RideOneApplication> applicationProvider) {  
    assert appModule != null;
    this.appModule = appModule;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Picasso get() {  
    return Preconditions.checkNotNull(
        appModule.providePicasso(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(AppModule appModule, Provider<RideOneApplication> applicationProvider) {
    return new PicassoFactory(appModule, applicationProvider);
  }
}
