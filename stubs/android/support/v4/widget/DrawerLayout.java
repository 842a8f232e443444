package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the support library's DrawerLayout (served only from Google's repository). Children
 * with a start or end layout_gravity are drawers: hidden while closed, shown over the content while
 * open; listeners hear of each opening and closing.
 */
public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hears when a drawer has opened or closed. */
    public interface DrawerListener {
        /**
         * Only these two events are heard; the support listener also hears slides and state
         * changes.
         */
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    /** addDrawerListener(listener). */
    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    public void openDrawer(int gravity) {
        set(gravity, true);
    }

    /** closeDrawer(gravity). */
    public void f(int gravity) {
        set(gravity, false);
    }

    /** isDrawerOpen(gravity). */
    public boolean g(int gravity) {
        View drawer = drawer(side(gravity));
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(((LayoutParams) child.getLayoutParams()).gravity) != 0) child.setVisibility(GONE);
    }

    /** Gravity.LEFT or Gravity.RIGHT for a start/end/left/right gravity, else 0. */
    private int side(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity != LayoutParams.UNSPECIFIED_GRAVITY && (side == Gravity.LEFT || side == Gravity.RIGHT) ? side : 0;
    }

    private View drawer(int side) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side != 0 && side(((LayoutParams) child.getLayoutParams()).gravity) == side) return child;
        }
        return null;
    }

    private void set(int gravity, boolean open) {
        View drawer = drawer(side(gravity));
        if (drawer == null || (drawer.getVisibility() == VISIBLE) == open) return;
        // The drawer appears or vanishes at once, with no sliding, scrim, edge swipe or tap
        // outside to close, unlike the support DrawerLayout.
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener l : listeners) {
            if (open) l.onDrawerOpened(drawer); else l.onDrawerClosed(drawer);
        }
    }
}
