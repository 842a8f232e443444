package android.a.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for the data-binding runtime's ImageViewBindingAdapter under the obfuscated name the
 * app uses (the runtime is served only from Google's repository).
 */
public class b_2 {
    public static void a(ImageView view, Drawable drawable) { view.setImageDrawable(drawable); }
}
