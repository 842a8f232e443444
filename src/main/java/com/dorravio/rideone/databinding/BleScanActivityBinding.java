/*
 * Binds the Bluetooth scan screen to a BleScanPresenter and an included toolbar binding.
 * ViewBinder.setupRecyclerView configures the RecyclerView from the presenter's listItems
 * observable. The floating button shows a pause icon while the scanning observable is true and a
 * sync icon otherwise, and its clicks go to onToggleClick. Changes to listItems, scanning, the
 * toolbar and the presenter set bits 0x1, 0x2, 0x4 and 0x8 of mDirtyFlags, and 0x10 marks a full
 * refresh. c() reads and clears the mask, recomputes only the affected values, then hands the
 * toolbar to a(toolbar). d() and markAllDirty also reach into the toolbar binding.
 */
package com.dorravio.rideone.databinding;

import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.device.BleScanPresenter;
import com.dorravio.rideone.sensor.ViewBinder;

public class BleScanActivityBinding extends android.a.o {

    private static final b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new b_2(4);
        // Slot 3 is where the constructor reads the toolbar binding from.
        sIncludes.a(0, new String[] {"toolbar"}, new int[] {3}, new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    public final FloatingActionButton btnScan;
    private final CoordinatorLayout mboundView0;
    public final RecyclerView rvList;
    public final ToolbarBinding toolbar;
    // variables
    private BleScanPresenter mViewModel;
    /**
     * Listener cached across passes of c(); later passes only swap its presenter through setValue.
     */
    private BleScanActivityBindingBleScanClickListener mViewModelHandleBluetoothSearchAndroidViewViewDorravioRideoneDeviceBleScanPresenter;

    public BleScanActivityBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Slots as read below: 0 coordinator root, 1 device list, 2 scan button, 3 toolbar
        // binding.
        final Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnScan = (FloatingActionButton) bindings[2];
        this.btnScan.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        this.rvList.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[3];
        b(this.toolbar);
        a(root);
        markAllDirty();
    }
    public static BleScanActivityBinding inflate(View root, android.a.d_2 bindingComponent) {
        if (!"layout/activity_ble_scan_0".equals(root.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + root.getTag()); }
        return new BleScanActivityBinding(bindingComponent, root);
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the ids c() passes with listItems and scanning; id 2 is the toolbar
        // binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevices((android.a.j<RecyclerConfig>) object, fieldId);
            case 1 :
                return onChangeViewModelScanning((android.a.j<Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevices(android.a.j<RecyclerConfig> ViewModelDevices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanning(android.a.j<Boolean> ViewModelScanning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in c() contains 0x4 (0x1b, 0x19, 0x1a and 0x18 all lack it), so a toolbar change
     * writes no view of this layout and only makes d() report pending work until the next c().
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(BleScanPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask of c(), so a new presenter refreshes the list, the icon and the
            // listener.
            mDirtyFlags |= 0x8L;
        }
        a(12);
        super.f();
    }
    @Override
    protected void c() {
        long dirtyFlags = 0;
        android.a.j<RecyclerConfig> viewModelDevices = null;
        android.a.j<Boolean> viewModelScanning = null;
        boolean viewModelScanningGet = false;
        RecyclerConfig viewModelDevicesGet = null;
        BleScanActivityBindingBleScanClickListener viewModelHandleBluetoothSearchAndroidViewViewDorravioRideoneDeviceBleScanPresenter = null;
        Drawable btnScanJavaLangObjectNullBtnScanViewAndroidDrawablePauseIconBtnScanViewAndroidDrawableSyncIcon = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BleScanPresenter viewModel = mViewModel;
        // 0x1b = 0x1 | 0x2 | 0x8 | 0x10: every input except the toolbar bit.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = list changed, new presenter, or full refresh; with only 0x2 pending the list
            // is left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::listItems
                        viewModelDevices = viewModel.listItems;
                    }
                a(0, viewModelDevices);
                


                if (viewModelDevices != null) {
                    // read viewModel::listItems.get()
                    viewModelDevicesGet = viewModelDevices.b();
                }
            }
            // 0x1a = scanning changed, new presenter, or full refresh; only these rebuild the
            // button icon.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::scanning
                        viewModelScanning = viewModel.scanning;
                    }
                a(1, viewModelScanning);
                


                // Without a presenter or observable viewModelScanningGet stays false, so the sync
                // icon is chosen.
                if (viewModelScanning != null) {
                    // read viewModel::scanning.get()
                    viewModelScanningGet = android.a.f_2.a(viewModelScanning.b());
                }


                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelScanningGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // pause icon while scanning, sync icon otherwise
                btnScanJavaLangObjectNullBtnScanViewAndroidDrawablePauseIconBtnScanViewAndroidDrawableSyncIcon = ((viewModelScanningGet) ? (a(this.btnScan, R.drawable.pause_icon)) : (a(this.btnScan, R.drawable.sync_icon)));
            }
            // 0x18: only a new presenter or a full refresh rebuilds the listener; list or scanning
            // changes do not.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelHandleBluetoothSearchAndroidViewViewDorravioRideoneDeviceBleScanPresenter = (((mViewModelHandleBluetoothSearchAndroidViewViewDorravioRideoneDeviceBleScanPresenter == null) ? (mViewModelHandleBluetoothSearchAndroidViewViewDorravioRideoneDeviceBleScanPresenter = new BleScanActivityBindingBleScanClickListener()) : mViewModelHandleBluetoothSearchAndroidViewViewDorravioRideoneDeviceBleScanPresenter).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Null when no presenter is set, which leaves the button with no click listener.
            this.btnScan.setOnClickListener(viewModelHandleBluetoothSearchAndroidViewViewDorravioRideoneDeviceBleScanPresenter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBinder.setFabImage(this.btnScan, btnScanJavaLangObjectNullBtnScanViewAndroidDrawablePauseIconBtnScanViewAndroidDrawableSyncIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelDevicesGet is null when there is no presenter or observable, and
            // setupRecyclerView receives that null.
            ViewBinder.setupRecyclerView(this.rvList, viewModelDevicesGet);
        }
        // Runs on every pass whatever bits were pending, unlike the masked writes above.
        a(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding counts as pending work for this binding
        // too.
        if (toolbar.d()) {
            return true;
        }
        return false;
    }
    public void markAllDirty() {
        synchronized (this) {
            // 0x10 replaces the initial all-ones mask; the same markAllDirty call then goes to the
            // toolbar binding.
            mDirtyFlags = 0x10L;
        }
        toolbar.markAllDirty();
        f();
    }
    public static class BleScanActivityBindingBleScanClickListener implements android.view.View.OnClickListener{
        private BleScanPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the presenter stored by setValue; c() installs this listener only after a
            // non-null one was set.
            this.value.onToggleClick(arg0);
        }
        public BleScanActivityBindingBleScanClickListener setValue(BleScanPresenter value) {
            this.value = value;
            // Returns null for a null presenter so no listener gets installed, otherwise this same
            // instance.
            return value == null ? null : this;
        }
    }
}
