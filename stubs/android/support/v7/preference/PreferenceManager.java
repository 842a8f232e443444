package android.support.v7.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stands in for the support library's PreferenceManager (served only from Google's repository):
 * names the shared preferences that the preference fragment's values are kept in.
 */
public class PreferenceManager {
    private final Context context;
    private String name;

    PreferenceManager(Context context) {
        this.context = context;
        name = context.getPackageName() + "_preferences";
    }

    /** setSharedPreferencesName(name). */
    public void a(String name) {
        this.name = name;
    }

    /**
     * Mode is fixed private; the library lets setSharedPreferencesMode change it.
     */
    SharedPreferences preferences() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
