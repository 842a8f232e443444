/*
 * Injects RideOneAuthenticatorService from a graph combining the application component with a
 * ServiceModule built around the given service, assembled through ServiceComponent2's builder.
 */
package com.dorravio.rideone.di.component;

import com.dorravio.rideone.di.module.ServiceModule;
import com.dorravio.rideone.service.RideOneAuthenticatorService;

public interface ServiceComponent {

    void inject(RideOneAuthenticatorService service);

    class Factory {
        public static ServiceComponent create(AppComponent appComponent, RideOneAuthenticatorService t) {
            return ServiceComponent2.newBuilder()
                    .appComponent(appComponent)
                    .serviceModule(new ServiceModule(t))
                    .build();
        }
    }
}
