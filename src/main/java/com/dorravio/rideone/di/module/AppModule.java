/*
 * Exposes the application, its context, an AccountManager and a Picasso instance to the graph, all
 * from the RideOneApplication given to the constructor or injected as a parameter.
 */
package com.dorravio.rideone.di.module;

import android.accounts.AccountManager;
import android.content.Context;

import com.dorravio.rideone.RideOneApplication;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private RideOneApplication application;

    public AppModule(RideOneApplication application) {
        this.application = application;
    }

    @Provides
    AccountManager provideAccountManager(RideOneApplication application) {
        // The parameter comes from the graph rather than the field; getApplication in this module
        // supplies it.
        return AccountManager.get(application.getBaseContext());
    }

    @Provides
    public RideOneApplication getApplication() {
        return application;
    }

    @Provides
    public Context getApplicationContext() {
        return application.getApplicationContext();
    }

    @Provides
    Picasso providePicasso(RideOneApplication application) {
        return Picasso.with(application);
    }
}
