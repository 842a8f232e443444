/*
 * Lists WifiInfo entries with stable ids in item_wifi_info rows. Each row keeps a
 * WifiItemViewModel created on first bind with this adapter as its listener, and later binds only
 * pass in that row's entry. Register and unregister actions from a row come back here and go on to
 * the owner's Listener as wifi selected and changed events.
 */
package com.dorravio.rideone.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.model.WifiInfo;
import com.dorravio.rideone.databinding.ItemWifiInfoBinding;
import com.dorravio.rideone.device.WifiItemViewModel;

import java.util.List;

public class WifiInfoAdapter extends BindingAdapter implements WifiItemViewModel.Listener {

    private Listener listener;
    private List<WifiInfo> infos;

    public WifiInfoAdapter(Listener listener, List<WifiInfo> infos) {
        this.listener = listener;
        this.infos = infos;
        // Stable ids let RecyclerView keep a holder with its entry across data changes; ids come
        // from getItemId below.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the entry's hashCode, found through getItem, the same index lookup
        // bindWifiInfo uses.
        return getItem(position).hashCode();
    }

    public BindingAdapter<BindingViewHolder>.BindingViewHolder inflateItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wifi_info, parent, false);
        return new BindingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemView(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row shares one view type and layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindWifiInfo((BindingViewHolder)holder, position);
    }

    public void bindWifiInfo(BindingViewHolder holder, int position) {
        WifiInfo info = infos.get(position);

        ItemWifiInfoBinding binding = (ItemWifiInfoBinding) holder.getBinding();
        WifiItemViewModel vm = binding.getViewModel();
        // Only a newly inflated holder lacks a view model; recycled holders keep theirs and just
        // get the new entry.
        if (vm == null) {
            vm = new WifiItemViewModel(this);
            binding.setViewModel(vm);
        }
        vm.setWifiInfo(info);
    }

    @Override
    public void onRegister(WifiInfo info) {
        listener.onWifiSelected(info);
    }

    @Override
    public void onUnregister(WifiInfo info) {
        listener.onWifiChanged(info);
    }

    /**
     * Plain index lookup, so a position outside the list throws IndexOutOfBoundsException.
     */
    public WifiInfo getItem(int position) {
        return infos.get(position);
    }

    public interface Listener {
        void onWifiSelected(WifiInfo info);
        void onWifiChanged(WifiInfo info);
    }
}
