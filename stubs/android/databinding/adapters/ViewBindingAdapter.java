package android.databinding.adapters;

import android.a.a.e_2;
import android.view.View;

/**
 * Stand-in for the data-binding runtime's ViewBindingAdapter (served only from Google's repository).
 */
public class ViewBindingAdapter {
    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        e_2.a(view, listener, clickable);
    }
}
