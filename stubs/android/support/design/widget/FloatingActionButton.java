package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Stands in for the design library's FloatingActionButton (served only from Google's repository): an ImageButton. */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        // Keeps ImageButton's own background; no round tinted shape or shadow as the library
        // draws.
        super(context, attrs);
    }
}
