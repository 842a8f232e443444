package com.b.a.a;

import android.content.SharedPreferences;

/**
 * Stand-in for rx-preferences2's Preference under the obfuscated name and members the app calls.
 * rx-preferences2 is served only as an AAR, so this is written here: one key of a
 * SharedPreferences with its default. The real-named {@code com.f2prateek.rx.preferences2.Preference}
 * extends it.
 */
public class d_2<T> {
    protected final String key;
    private final SharedPreferences preferences;
    private final T defaultValue;

    protected d_2(SharedPreferences preferences, String key, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** get(): the stored value, or the default while none is stored. */
    @SuppressWarnings("unchecked")
    public T a() {
        Object value = preferences.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    /** set(value); null removes the stored value. */
    public void a(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Null removes the key, where the library's set rejects null; types beyond Boolean,
        // Integer and String fail the cast.
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, (String) value);
        editor.apply();
    }
}
