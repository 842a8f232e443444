package com.f2prateek.rx.preferences2;

import android.content.SharedPreferences;

import io.reactivex.Observable;

/**
 * Stand-in for rx-preferences2's Preference under its real name, as the app's PreferencesModule
 * calls it; rx-preferences2 is served only as an AAR. It is the obfuscated {@code com.b.a.a.d_2}
 * with the stream the module reads.
 */
public class Preference<T> extends com.b.a.a.d_2<T> {
    private final Observable<String> keyChanges;

    Preference(SharedPreferences preferences, Observable<String> keyChanges, String key, T defaultValue) {
        super(preferences, key, defaultValue);
        this.keyChanges = keyChanges;
    }

    /** The current value, then the value after each change of this key. */
    public Observable<T> asObservable() {
        return keyChanges.filter(key::equals).startWith(key).map(changed -> a());
    }
}
