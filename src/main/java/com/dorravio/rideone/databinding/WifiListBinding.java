/*
 * Binds the wifi list screen: a coordinator layout whose RecyclerView is configured from the
 * WifiListViewModel's wifiItems field through ViewBinder.setupRecyclerView. The field is observed
 * on slot 0 and marks bit value 1, setViewModel marks 2 and invalidateAll marks 4. Any of these
 * makes the next executeBindings re-read the field and reconfigure the list.
 */
package com.dorravio.rideone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.device.WifiListViewModel;
import com.dorravio.rideone.sensor.ViewBinder;

public class WifiListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    private final CoordinatorLayout coordinatorLayout;
    private WifiListViewModel viewModel;
    // Bit 0: wifi items, bit 1: view model, bit 2: full rebind.
    private long dirtyFlags;

    /**
     * Passes one observable slot and maps two views: index 0 the coordinator layout and 1 the
     * recycler view.
     */
    public WifiListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        Object[] e = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout)e[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView = (RecyclerView)e[1];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Accepts only a root carrying this layout's tag string; any other tag, or none, throws.
     */
    public static WifiListBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/fragment_list_wifi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new WifiListBinding(bindingComponent, view);
        }
    }

    /**
     * Slot 0 is attached to viewModel.wifiItems; a fieldId of 0 marks bit value 1, and any other
     * fieldId is ignored.
     */
    private boolean onChangeViewModelWifiList(ObservableField<RecyclerConfig> ViewModelwifiList, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Marks bit value 2 and schedules a pass that moves the slot 0 registration to the new model's
     * field.
     */
    public void setViewModel(WifiListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelWifiList((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RecyclerConfig viewModelWifiItemsGet = null;
        ObservableField<RecyclerConfig> viewModelWifiItems = null;
        WifiListViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits. For example, a new RecyclerConfig set on wifiItems gives
        // dirtyFlags of 1, so the field is read again here and the list is reconfigured below.
        if((dirtyFlags & 7L) != 0L) {
            if(viewModel != null) {
                viewModelWifiItems = viewModel.wifiItems;
            }

            // Moves slot 0 to the current field, or clears it when there is none, so a replaced
            // model's list no longer triggers rebinds.
            this.updateRegistration(0, viewModelWifiItems);
            if(viewModelWifiItems != null) {
                viewModelWifiItemsGet = viewModelWifiItems.get();
            }
        }

        // Receives null when there is no model or wifiItems holds nothing.
        if((dirtyFlags & 7L) != 0L) {
            ViewBinder.setupRecyclerView(this.recyclerView, viewModelWifiItemsGet);
        }

    }

    /**
     * There are no included bindings, so only this binding's own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Bit value 4 is inside mask 7, so the next pass re-reads the field and reconfigures the list.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
