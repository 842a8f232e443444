/*
 * Declares injection for five screens and a factory that builds the activity-level graph from the
 * application graph plus an ActivityModule around the given android.support.v4.b.n. Each inject
 * call is answered by DaggerActivityComponent.
 */
package com.dorravio.rideone.di.component;

import com.dorravio.rideone.activity.ActivityDetailActivity;
import com.dorravio.rideone.activity.BleScanActivity;
import com.dorravio.rideone.activity.DeviceSettingActivity;
import com.dorravio.rideone.activity.MainActivity;
import com.dorravio.rideone.activity.SplashActivity;
import com.dorravio.rideone.di.module.ActivityModule;

public interface ActivityComponent {

    void inject(MainActivity activity);

    void inject(BleScanActivity activity);

    void inject(DeviceSettingActivity activity);

    void inject(ActivityDetailActivity activity);

    void inject(SplashActivity activity);

    class Factory {
        /**
         * Both inputs are always set here, so build never fails for a missing module; each call
         * returns a new component.
         */
        public static ActivityComponent create(final AppComponent appComponent, android.support.v4.b.n activityFragment) {
            return DaggerActivityComponent.builder()
                    .appComponent(appComponent)
                    .activityModule(new ActivityModule(activityFragment))
                    .build();
        }
    }
}
