package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for the design library's CoordinatorLayout (served only from Google's repository): a
 * FrameLayout. Behaviours named in layouts are not applied.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Behavior: how a child reacts to a sibling it depends on. */
    public static class a_2<V extends View> {
        /** layoutDependsOn(parent, child, dependency). */
        public boolean b(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        /** onDependentViewChanged(parent, child, dependency). */
        public boolean c(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        /** onDependentViewRemoved(parent, child, dependency). */
        public void d(CoordinatorLayout parent, V child, View dependency) {
        }
    }
}
