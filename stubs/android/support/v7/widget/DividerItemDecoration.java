package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Stands in for the support library's DividerItemDecoration (served only from Google's
 * repository): the theme's list divider between item views.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = 1;

    /**
     * Orientation is ignored; the library's decoration can also draw horizontal dividers.
     */
    public DividerItemDecoration(Context context, int orientation) {
        super(divider(context));
    }

    private static Drawable divider(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        a.recycle();
        return divider;
    }
}
