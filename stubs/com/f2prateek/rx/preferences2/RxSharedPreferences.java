package com.f2prateek.rx.preferences2;

import android.content.SharedPreferences;

/**
 * Stand-in for rx-preferences2's RxSharedPreferences under its real name, as the app's modules call
 * it; rx-preferences2 is served only as an AAR. It is the obfuscated {@code com.b.a.a.f_2}, so the
 * same object serves both names.
 */
public class RxSharedPreferences extends com.b.a.a.f_2 {
    private RxSharedPreferences(SharedPreferences preferences) {
        super(preferences);
    }

    public static RxSharedPreferences create(SharedPreferences preferences) {
        return new RxSharedPreferences(preferences);
    }

    /**
     * Neither the key nor the default is checked for null, unlike rx-preferences2, which throws
     * NullPointerException for either.
     */
    public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
        return new Preference<>(preferences, keyChanges, key, defaultValue);
    }

    public Preference<Integer> getInteger(String key, Integer defaultValue) {
        return new Preference<>(preferences, keyChanges, key, defaultValue);
    }

    public Preference<String> getString(String key, String defaultValue) {
        return new Preference<>(preferences, keyChanges, key, defaultValue);
    }
}
