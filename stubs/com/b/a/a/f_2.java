package com.b.a.a;

import android.content.SharedPreferences;

import io.reactivex.Observable;

/**
 * Stand-in for rx-preferences2's RxSharedPreferences under the obfuscated name the app's providers
 * use. rx-preferences2 is served only as an AAR, so this is written here: it holds the
 * SharedPreferences and one shared stream of changed keys fed by a change listener. The real-named
 * {@code com.f2prateek.rx.preferences2.RxSharedPreferences} extends it.
 */
public class f_2 {
    protected final SharedPreferences preferences;
    protected final Observable<String> keyChanges;

    protected f_2(SharedPreferences preferences) {
        this.preferences = preferences;
        keyChanges = Observable.<String>create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> emitter.onNext(key);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
        }).share();
    }
}
