package android.support.v4.b;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the support library's fragment pager adapter under its obfuscated name (the support
 * library is served only from Google's repository). Each page is a fragment added to the pager
 * through the given fragment manager under a tag made of the pager's id and the position, so a
 * manager that still holds the page (the pager's view made again) hands the same fragment back.
 */
public abstract class v {
    private final r fm;
    private x pending;

    public v(r fm) {
        this.fm = fm;
    }

    /** getItem(position): a new fragment for the page. */
    public abstract m a(int position);

    /** getCount(). */
    public abstract int b();

    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        m page = fm.a(tag);
        // A page found by its tag is returned without being attached again, which the support
        // adapter does.
        if (page == null) {
            if (pending == null) pending = fm.a();
            pending.a(container.getId(), page = a(position), tag);
        }
        return page;
    }

    public void finishUpdate(ViewGroup container) {
        if (pending != null) pending.b();
        pending = null;
    }

    public boolean isViewFromObject(View view, Object page) {
        return ((m) page).s() == view;
    }
}
