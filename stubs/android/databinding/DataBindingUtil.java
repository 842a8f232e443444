package android.databinding;

import android.a.e_2;
import android.a.o;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil (served only from Google's repository);
 * it hands on to the obfuscated twin e_2, which does the work.
 */
public class DataBindingUtil {
    public static <T extends o> T setContentView(Activity activity, int layoutId) { return e_2.a(activity, layoutId); }

    public static <T extends o> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return e_2.a(inflater, layoutId, parent, attach);
    }
}
