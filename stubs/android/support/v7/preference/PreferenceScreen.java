package android.support.v7.preference;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the support library's PreferenceScreen (served only from Google's repository): a
 * preference holding others, shown as a screen of its own once opened.
 */
public class PreferenceScreen extends Preference {
    /**
     * Category members sit flat here; the library nests them in the category.
     */
    final List<Preference> children = new ArrayList<>();

    PreferenceScreen(String key, CharSequence title, CharSequence summary) {
        super(PLAIN, key, title, summary, false);
    }

    /** The preference with the key here or in a nested screen, or null. */
    Preference find(CharSequence key) {
        for (Preference p : children) {
            if (String.valueOf(key).equals(p.key)) return p;
            Preference found = p instanceof PreferenceScreen ? ((PreferenceScreen) p).find(key) : null;
            if (found != null) return found;
        }
        return null;
    }
}
