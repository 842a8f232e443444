package android.databinding;

import android.a.g_2;

/**
 * Stand-in for the data-binding runtime's InverseBindingListener (served only from Google's
 * repository); it is also the obfuscated g_2, so the adapters serve both names.
 */
public interface InverseBindingListener extends g_2 {
    void onChange();

    default void a() { onChange(); }
}
