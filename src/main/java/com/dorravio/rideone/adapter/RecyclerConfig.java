/*
 * Bundles the three pieces a RecyclerView needs for setup: layout manager, adapter and item
 * decoration.
 */
package com.dorravio.rideone.adapter;

import android.support.v7.widget.RecyclerView;

public interface RecyclerConfig {

    RecyclerView.LayoutManager getLayoutManager();

    RecyclerView.Adapter getAdapter();

    RecyclerView.ItemDecoration getItemDecoration();

}
