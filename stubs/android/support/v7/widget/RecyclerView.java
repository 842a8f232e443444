package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the support library's RecyclerView (served only from Google's repository): a
 * LinearLayout whose children are the adapter's item views. On setAdapter, and on the UI thread's
 * next pass after each notifyDataSetChanged (from any thread, as the real one relays out), every
 * position is bound again, reusing a holder of the same view type (of the same item, where the
 * adapter has stable ids) and creating one where none is left.
 */
public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    /**
     * A plain LinearLayout: it neither scrolls nor recycles offscreen views, unlike the library's
     * view, so every item is bound and kept as a child.
     */
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** No effect: the item views are laid out as children anyway. */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LayoutManager layout) {
        // A null layout manager throws here; the library accepts null.
        setOrientation(layout.orientation);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.view = null;
        this.adapter = adapter;
        if (adapter != null) adapter.view = this;
        refresh();
    }

    /** addItemDecoration(decoration). */
    public void a(g_2 decoration) {
        // Each call replaces the divider, so only the last decoration is drawn; the library draws
        // every added decoration.
        setDividerDrawable(decoration.divider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        List<ViewHolder> old = new ArrayList<>(holders);
        holders.clear();
        removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            long id = adapter.stableIds ? adapter.getItemId(i) : -1;
            ViewHolder holder = null;
            for (ViewHolder h : old) {
                if (h.type == type && (holder == null || h.id == id)) holder = h;
            }
            if (holder == null) holder = adapter.onCreateViewHolder(this, type);
            old.remove(holder);
            holder.type = type;
            holder.id = id;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    /** Makes and binds the item views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;
        private boolean stableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public void setHasStableIds(boolean hasStableIds) {
            stableIds = hasStableIds;
        }

        /** notifyDataSetChanged(). */
        public final void f() {
            if (view != null) view.post(view::refresh);
        }
    }

    /** An item view with its view type and item id. */
    public abstract static class ViewHolder {
        public final View itemView;
        private int type;
        private long id;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Says how the item views are placed. */
    public abstract static class LayoutManager {
        final int orientation;

        LayoutManager(int orientation) {
            this.orientation = orientation;
        }
    }

    /** The obfuscated ItemDecoration: a divider drawn between item views. */
    public abstract static class g_2 {
        final Drawable divider;

        g_2(Drawable divider) {
            this.divider = divider;
        }
    }

    /** ItemDecoration. */
    public abstract static class ItemDecoration extends g_2 {
        ItemDecoration(Drawable divider) {
            super(divider);
        }
    }
}
