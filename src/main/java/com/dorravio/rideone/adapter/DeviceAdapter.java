/*
 * Shows scanned Device entries in item_ble_scan rows and reports the one the user picks. Each row
 * keeps a DeviceViewModel built on first bind with a reference to onDeviceSelected, which passes
 * the chosen device on to the owner's Listener. findPairedDevice lets the owner look up a paired
 * entry in the same list the rows are built from.
 */
package com.dorravio.rideone.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.databinding.ItemBleScanBinding;
import com.dorravio.rideone.device.DeviceViewModel;

import java.util.List;

public class DeviceAdapter extends BindingAdapter {

    private Listener listener;
    /**
     * Kept by reference, so the rows and findPairedDevice both see the owner's current list
     * contents.
     */
    private List<Device> devices;

    public DeviceAdapter(Listener listener, List<Device> devices) {
        this.listener = listener;
        this.devices = devices;
    }

    public interface Listener {
        void onDeviceChosen(Device device);
    }

    private void onDeviceSelected(Device device) {
        listener.onDeviceChosen(device);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public BindingAdapter<BindingViewHolder>.BindingViewHolder inflateItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ble_scan, parent, false);
        return new BindingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from inflateItemView.
        bindDevice((BindingViewHolder)holder, position);
    }

    public void bindDevice(BindingViewHolder holder, int position) {
        Device device = devices.get(position);

        ItemBleScanBinding binding = (ItemBleScanBinding) holder.getBinding();
        DeviceViewModel vm = binding.getViewModel();
        if (vm == null) {
            // The view model is handed just this method reference as its callback, so a chosen
            // device reaches the listener through onDeviceSelected.
            vm = new DeviceViewModel(this::onDeviceSelected);
            binding.setViewModel(vm);
        }
        vm.setDevice(device);
    }

    /**
     * Returns the first paired device in the list, or null if none is paired.
     */
    public Device findPairedDevice() {
        // Walks the list in display order, so when several devices are paired the one nearest the
        // top is returned.
        for (Device device: devices) {
            if (device.realmGet$paired()) {
                return device;
            }
        }
        return null;
    }
}
