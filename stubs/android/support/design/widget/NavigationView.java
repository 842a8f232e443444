package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

/**
 * Stands in for the design library's NavigationView (served only from Google's repository): a
 * FrameLayout whose first child is a vertical list of header views and one row per item of the
 * menu resource named by the layout's app:menu attribute; children from the layout go over it. A
 * tap on an enabled row goes to the item listener; the rows show the items' titles, icons,
 * visibility, enabled and checked states whenever the view becomes visible or an item changes.
 */
public class NavigationView extends FrameLayout {
    private final Menu menu;
    private TextView[] rows;
    private final LinearLayout list;
    private OnNavigationItemSelectedListener listener;
    private int headers;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{getResources().getIdentifier("menu", "attr", context.getPackageName())});
        menu = new MenuBuilder(context) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                showItems();
            }
        };
        if (a.getResourceId(0, 0) != 0) new MenuInflater(context).inflate(a.getResourceId(0, 0), menu);
        a.recycle();
        // Rows are built once, for the items inflated here; items added to the menu later get no
        // row, unlike the design library, whose list follows the menu.
        rows = new TextView[menu.size()];
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = rows[i] = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablePadding(pad);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(v -> {
                // The listener's result is ignored here; the design library checks a checkable
                // item when the listener returns true, so checked states here change only through
                // the menu.
                if (item.isEnabled() && listener != null) listener.onNavigationItemSelected(item);
            });
            list.addView(row);
        }
    }

    /** Hears a tap on a menu item. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** addHeaderView(view): above the menu rows, after earlier headers. */
    public void a(View header) {
        list.addView(header, headers++);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) showItems();
    }

    private void showItems() {
        for (int i = 0; rows != null && i < rows.length; i++) {
            MenuItem item = menu.getItem(i);
            TextView row = rows[i];
            row.setVisibility(item.isVisible() ? VISIBLE : GONE);
            row.setEnabled(item.isEnabled());
            row.setTypeface(null, item.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
