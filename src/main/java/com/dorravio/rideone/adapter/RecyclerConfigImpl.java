/*
 * Supplies a vertical list setup around a given binding adapter, with a divider drawn between
 * rows.
 */
package com.dorravio.rideone.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RecyclerConfigImpl implements RecyclerConfig {

    Context context;
    BindingAdapter<BindingAdapter.BindingViewHolder> adapter;

    public RecyclerConfigImpl(Context context, BindingAdapter<BindingAdapter.BindingViewHolder> adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new manager on every call, which matters because a LayoutManager can be attached to
        // only one RecyclerView.
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Unlike the other getters, returns the same adapter instance each time.
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Also a new decoration per call, drawn as vertical-list dividers.
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }
}
