package android.support.v4.view;

import android.content.Context;
import android.support.v4.b.v;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for the support library's ViewPager (served only from Google's repository). The
 * adapter's pages are fragments whose views the fragment manager puts into this view (their
 * container, so the pager needs an id); only the current page's view is shown.
 */
public class ViewPager extends FrameLayout {
    private v adapter;
    private Object[] pages = {};
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(v adapter) {
        if (adapter == this.adapter) return;
        this.adapter = adapter;
        pages = new Object[adapter == null ? 0 : adapter.b()];
        // Every page is made at once, whereas the support ViewPager makes only the current one and
        // its neighbours; pages cannot be swiped either.
        for (int i = 0; i < pages.length; i++) pages[i] = adapter.instantiateItem(this, i);
        if (adapter != null) adapter.finishUpdate(this);
        setCurrentItem(0);
    }

    public v getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < getChildCount(); i++) show(getChildAt(i));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        show(child);
    }

    private void show(View child) {
        child.setVisibility(current < pages.length && adapter.isViewFromObject(child, pages[current]) ? VISIBLE : GONE);
    }
}
