/*
 * Shows a list of Activity records in a RecyclerView, one item_activity row each. Each row's
 * binding keeps one ActivityItemViewModel, created on first bind and afterwards only handed a new
 * Activity. The view model calls back into this adapter, which forwards opens, context requests
 * and the unit query to the Callbacks supplied by the owner.
 */
package com.dorravio.rideone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.model.Activity;
import com.dorravio.rideone.databinding.ItemActivityBinding;
import com.dorravio.rideone.device.ActivityItemViewModel;

import java.util.List;

public class ActivityAdapter extends BindingAdapter implements ActivityItemViewModel.ActivityItemListener {

    private Callbacks listener;
    /**
     * Held by reference, not copied, so row count and bound items follow whatever the owner puts
     * in this list; the owner has to notify the adapter after changing it.
     */
    private List<Activity> activities;

    public ActivityAdapter(Callbacks listener, List<Activity> activities) {
        this.listener = listener;
        this.activities = activities;
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    public BindingAdapter<BindingViewHolder>.BindingViewHolder inflateItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity, parent, false);
        return new BindingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder here comes from inflateItemView.
        bindActivity((BindingViewHolder)holder, position);
    }

    public void bindActivity(BindingViewHolder holder, int position) {
        Activity activity = activities.get(position);

        ItemActivityBinding binding = (ItemActivityBinding) holder.getBinding();
        ActivityItemViewModel vm = binding.getViewModel();
        // A recycled holder already carries its view model, so it is reused and only given the new
        // Activity; a freshly inflated holder gets one created with this adapter as its listener.
        if (vm == null) {
            vm = new ActivityItemViewModel(this);
            binding.setViewModel(vm);
        }
        vm.setActivity(activity);
    }

    @Override
    public void open(Activity activity) {
        listener.onActivityClicked(activity);
    }

    @Override
    public Context getContext() {
        // The adapter keeps no Context of its own and borrows the owner's.
        return listener.getContext();
    }

    @Override
    public boolean isMetric() {
        return listener.isEditable();
    }

    public interface Callbacks {
        void onActivityClicked(Activity chart);
        boolean isEditable();
        Context getContext();
    }
}
