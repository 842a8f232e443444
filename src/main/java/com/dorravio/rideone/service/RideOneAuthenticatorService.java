/*
 * A bound service that gives clients the binder of an injected RideOneAuthenticator. The
 * authenticator is injected through a ServiceComponent built from the app component and this
 * service. Apart from that, onBind and onCreate only log.
 */
package com.dorravio.rideone.service;

import android.content.Intent;
import android.os.IBinder;

import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.ServiceComponent;

import javax.inject.Inject;

public class RideOneAuthenticatorService extends RideOneBaseService {

    private static final String logTag = RideOneAuthenticatorService.class.getSimpleName();

    @Inject RideOneAuthenticator authenticator;

    @Override
    void injectComponent(AppComponent component) {
        ServiceComponent.Factory.create(component, this).inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        g.a.a_2.a(logTag).a("onBind: " + intent);
        // Each bind returns the authenticator's binder, not one owned by this service.
        return authenticator.getIBinder();
    }

    @Override public void onCreate() {
        super.onCreate();
        g.a.a_2.a(logTag).a("onCreate");
    }
}
