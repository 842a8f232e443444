/*
 * Binds the Service passed to its constructor and builds a new OauthConfig from a username and
 * password resolved by the graph each time one is requested.
 */
package com.dorravio.rideone.di.module;

import android.app.Service;

import com.dorravio.rideone.data.auth.OauthConfig;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {
    private final Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

    @Provides
    Service getService() {
        return service;
    }

    public @Provides
    OauthConfig createCredentials(String username, String password) {
        return new OauthConfig(username, password);
    }
}
