/*
 * Returns the Service that ServiceModule was constructed with, via getService on each get(). The
 * module stores that instance, so every call yields the same object, and a null one raises
 * NullPointerException.
 */
package com.dorravio.rideone.di.module;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInstanceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceInstanceFactory(ServiceModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Service get() {  
    return Preconditions.checkNotNull(
        module.getService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Service> create(ServiceModule module) {
    return new ServiceInstanceFactory(module);
  }
}
