/*
 * Lists AntPlusInfo entries in a RecyclerView with stable ids, one item_ant_plus_info row each.
 * Each row keeps an AntPlusDetailViewModel created on first bind with this adapter as its
 * listener; later binds only call bindDevice with that row's entry. Configure, remove and forget
 * actions from a row come back here and are passed on to the owner's Listener as selected, changed
 * and deleted events.
 */
package com.dorravio.rideone.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.model.AntPlusInfo;
import com.dorravio.rideone.databinding.ItemAntPlusInfoBinding;
import com.dorravio.rideone.device.AntPlusDetailViewModel;

import java.util.List;

public class AntPlusInfoAdapter extends BindingAdapter implements AntPlusDetailViewModel.Listener {

    private Listener listener;
    private List<AntPlusInfo> infos;

    public AntPlusInfoAdapter(Listener listener, List<AntPlusInfo> infos) {
        this.listener = listener;
        this.infos = infos;
        // Stable ids let RecyclerView match holders to entries across data changes; the ids come
        // from getItemId below.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the entry's hashCode widened to long, so an entry keeps its id only while its
        // hashCode stays the same.
        return getInfo(position).hashCode();
    }

    public BindingAdapter<BindingViewHolder>.BindingViewHolder inflateItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ant_plus_info, parent, false);
        return new BindingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemView(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so all rows share one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindInfo((BindingViewHolder)holder, position);
    }

    public void bindInfo(BindingViewHolder holder, int position) {
        AntPlusInfo info = infos.get(position);

        ItemAntPlusInfoBinding binding = (ItemAntPlusInfoBinding) holder.getBinding();
        AntPlusDetailViewModel vm = binding.getViewModel();
        // Only a freshly inflated holder lacks a view model; recycled ones keep theirs and just
        // receive the new entry.
        if (vm == null) {
            vm = new AntPlusDetailViewModel(this);
            binding.setViewModel(vm);
        }
        vm.bindDevice(info);
    }

    @Override
    public void onConfigure(AntPlusInfo info) {
        listener.onInfoSelected(info);
    }

    @Override
    public void onRemove(AntPlusInfo info) {
        listener.onInfoChanged(info);
    }

    @Override
    public void onForget(AntPlusInfo info) {
        listener.onInfoDeleted(info);
    }

    /**
     * Same index lookup as bindInfo, so a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public AntPlusInfo getInfo(int position) {
        return infos.get(position);
    }

    public interface Listener {
        void onInfoSelected(AntPlusInfo info);
        void onInfoChanged(AntPlusInfo info);
        void onInfoDeleted(AntPlusInfo info);
    }
}
