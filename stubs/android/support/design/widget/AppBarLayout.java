package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stands in for the design library's AppBarLayout (served only from Google's repository): a vertical LinearLayout. */
public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children only stack vertically; the library's scroll flags and collapsing are not
        // applied.
        setOrientation(VERTICAL);
    }
}
