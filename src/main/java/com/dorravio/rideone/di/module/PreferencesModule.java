/*
 * Wires SharedPreferences, their Rx wrapper, and the typed preferences and observables built from
 * them, plus a Realm instance. The graph's unqualified String names both the preferences file and
 * the Realm file, and provideSharedPreferencesName supplies it from a string resource. Data flows
 * from SharedPreferences to RxSharedPreferences to each Preference or Observable. Each stream
 * emits the stored value on subscription and again on every change.
 */
package com.dorravio.rideone.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorravio.rideone.R;
import com.dorravio.rideone.RideOneApplication;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.Module;
import dagger.Provides;
import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

@Module
public class PreferencesModule {
    @Provides
    RxSharedPreferences provideRxPreferences(SharedPreferences preferences) {
        return RxSharedPreferences.create(preferences);
    }

    @Provides
    Observable<Integer> observeWheelSize(Preference<Integer> wheelSizePref) {
        return wheelSizePref.asObservable();
    }

    @Provides
    Observable<Boolean> observeMetricDistance(RxSharedPreferences rxPreferences) {
        return rxPreferences.getBoolean("is_metric_distance", true).asObservable();
    }

    /**
     * Realm.init must run before a RealmConfiguration is built. Every call repeats this setup and
     * opens a new reference through getDefaultInstance, which the caller must close.
     */
    @Provides
    public Realm provideRealm(RideOneApplication application, String realmName) {
        Realm.init(application);

        Realm.c(new RealmConfiguration.Builder()
                .a(realmName)
                .a()
                .build());

        return Realm.getDefaultInstance();
    }

    @Provides
    String provideSharedPreferencesName(RideOneApplication application) {
        return application.getString(R.string.shared_prefs);
    }

    @Provides
    SharedPreferences provideSharedPreferences(RideOneApplication application, String realmName) {
        return application.getSharedPreferences(realmName, Context.MODE_PRIVATE);
    }

    @Provides
    Observable<Boolean> observeTelemetry(Preference<Boolean> telemetryPref) {
        return telemetryPref.asObservable();
    }

    @Provides
    Observable<Boolean> observeMetricTemperature(RxSharedPreferences rxPreferences) {
        return rxPreferences.getBoolean("is_metric_temperature", true).asObservable();
    }

    @Provides
    Observable<Boolean> observeMetricWeight(RxSharedPreferences rxPreferences) {
        return rxPreferences.getBoolean("is_metric_weight", true).asObservable();
    }

    @Provides
    Preference<Integer> provideWheelSizePref(RxSharedPreferences rxPreferences) {
        // 2096 is returned while the wheel_size key is unset.
        return rxPreferences.getInteger("wheel_size", 2096);
    }

    @Provides
    Preference<Boolean> provideTelemetryPref(RxSharedPreferences rxPreferences) {
        // Telemetry reads as off until a value is stored.
        return rxPreferences.getBoolean("telemetry", false);
    }
}
