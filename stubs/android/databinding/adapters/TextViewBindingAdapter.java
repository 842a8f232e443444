package android.databinding.adapters;

import android.a.a.d_2;
import android.databinding.InverseBindingListener;
import android.widget.TextView;

/**
 * Stand-in for the data-binding runtime's TextViewBindingAdapter (served only from Google's
 * repository); it hands on to the obfuscated twin d_2, which does the work.
 */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) { d_2.a(view, text); }

    public static String getTextString(TextView view) { return d_2.a(view); }

    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        d_2.a(view, before, on, after, textAttrChanged);
    }

    public interface AfterTextChanged extends d_2.a_2 {}

    public interface BeforeTextChanged extends d_2.b_2 {}

    public interface OnTextChanged extends d_2.c_2 {}
}
