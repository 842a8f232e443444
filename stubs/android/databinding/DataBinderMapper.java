package android.databinding;

import android.a.d_2;
import android.a.o;
import android.view.View;

/**
 * Stand-in for the data-binding runtime's DataBinderMapper (served only from Google's repository):
 * what the app's generated mapper answers. The runtime loads the app's one by name.
 */
public abstract class DataBinderMapper {
    /** The binding of layout {@code layoutId} for its inflated {@code root}, or null if it has none. */
    public abstract o getDataBinder(d_2 component, View root, int layoutId);

    /** The layout id for a root tag "layout/&lt;name&gt;_0", or 0. */
    public abstract int getLayoutId(String tag);
}
