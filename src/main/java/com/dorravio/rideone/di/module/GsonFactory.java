/*
 * Hands out the Gson built by NetworkModule.provideGson, with its field exclusion rules. The
 * module method constructs a new Gson on every call, so each get() returns a fresh one.
 */
package com.dorravio.rideone.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNull(
                module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(NetworkModule module) {
        return new GsonFactory(module);
    }
}
