package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stands in for the support library's Toolbar (served only from Google's repository): the framework Toolbar. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
