package android.databinding.adapters;

import android.a.a.a_2;
import android.databinding.InverseBindingListener;
import android.widget.CompoundButton;

/**
 * Stand-in for the data-binding runtime's CompoundButtonBindingAdapter (served only from Google's
 * repository).
 */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) { a_2.a(view, checked); }

    /** Calls the given listener, if any, then tells the binding that "checked" changed. */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChanged) {
        view.setOnCheckedChangeListener(attrChanged == null ? listener : (b, checked) -> {
            if (listener != null) listener.onCheckedChanged(b, checked);
            attrChanged.onChange();
        });
    }
}
