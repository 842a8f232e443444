package android.support.v7.preference;

import android.widget.TextView;

/**
 * Stands in for the support library's Preference (served only from Google's repository): one
 * entry of a preference screen read from XML, with its key, title, summary, enabled state and
 * listeners. Its row is made by the preference fragment ({@link e_2}), which also keeps the value
 * of a switch or check box in the shared preferences.
 */
public class Preference {
    static final int PLAIN = 0, TWO_STATE = 1, CATEGORY = 2;
    final int kind;
    final String key;
    final CharSequence title, summary;
    final boolean defaultValue;
    boolean enabled = true;
    c_2 changeListener;
    d_2 clickListener;
    TextView row;

    Preference(int kind, String key, CharSequence title, CharSequence summary, boolean defaultValue) {
        this.kind = kind;
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.defaultValue = defaultValue;
    }

    /** OnPreferenceChangeListener: true lets the new value be kept. */
    public interface c_2 {
        boolean a(Preference preference, Object newValue);
    }

    /** OnPreferenceClickListener: true when the click was handled. */
    public interface d_2 {
        boolean a(Preference preference);
    }

    /** setEnabled(enabled). */
    public void a(boolean enabled) {
        this.enabled = enabled;
        if (row != null) row.setEnabled(enabled);
    }

    /** setOnPreferenceClickListener(listener). */
    public void a(d_2 listener) {
        clickListener = listener;
    }

    /** setOnPreferenceChangeListener(listener). */
    public void a(c_2 listener) {
        changeListener = listener;
    }

    /** getKey(). */
    public String B() {
        return key;
    }
}
