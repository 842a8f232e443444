package android.a.a;

import android.widget.CompoundButton;

/**
 * Stand-in for the data-binding runtime's CompoundButtonBindingAdapter under the obfuscated name
 * the app uses (the runtime is served only from Google's repository).
 */
public class a_2 {
    /** setChecked: sets only a different state, so the change listener does not loop. */
    public static void a(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
