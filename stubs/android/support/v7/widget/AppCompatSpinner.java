package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** Stands in for the support library's AppCompatSpinner (served only from Google's repository): the framework Spinner. */
public class AppCompatSpinner extends Spinner {
    /**
     * Plain Spinner, without AppCompat tinting.
     */
    public AppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
