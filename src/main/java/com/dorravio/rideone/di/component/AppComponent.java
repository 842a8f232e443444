/*
 * Builds the application graph around the given application, supplying StorageModule, AppModule
 * and ConfigModule. DaggerAppComponent.Builder creates NetworkModule and PreferencesModule itself,
 * as it has no setter for them.
 */
package com.dorravio.rideone.di.component;

import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.di.module.AppModule;
import com.dorravio.rideone.di.module.ConfigModule;
import com.dorravio.rideone.di.module.StorageModule;

public interface AppComponent extends AppComponent3 {

    class Factory {
        public static AppComponent create(RideOneApplication application) {

            return DaggerAppComponent.builder()
                    .storageModule(new StorageModule())//no param constructor
                    .applicationModule(new AppModule(application))
                    .appModule(new ConfigModule())//no param constructor
                    .build();
        }
    }
}
