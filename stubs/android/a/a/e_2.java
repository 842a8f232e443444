package android.a.a;

import android.view.View;

/**
 * Stand-in for the data-binding runtime's ViewBindingAdapter under the obfuscated name the app uses
 * (the runtime is served only from Google's repository): a(..) = setOnClick.
 */
public class e_2 {
    public static void a(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }
}
