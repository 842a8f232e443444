/*
 * Binds a BLE scan result row to a DeviceViewModel. deviceId fills titleText, deviceName fills
 * subtitleText, and paired controls whether the action button is enabled. Setters and onChange
 * handlers only set bits in mDirtyFlags; c() swaps them out under the lock and rewrites just the
 * views whose masks match. The button's click goes to the view model's onClick through one reused
 * BleScanClickListener.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.device.DeviceViewModel;

public class ItemBleScanBinding extends android.a.o {
    private static final android.a.o.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.Button actionButton;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    // variables
    private com.dorravio.rideone.device.DeviceViewModel viewModel;
    /**
     * 0x1 marks deviceId, 0x2 deviceName, 0x4 paired, 0x8 a new view model and 0x10 a full rebind;
     * the constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private BleScanClickListener clickListener;

    public ItemBleScanBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        a(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 is inside every mask c() tests, so it alone forces a
                // full rebind.
                mDirtyFlags = 0x10L;
        }
        f();
    }
    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(com.dorravio.rideone.device.DeviceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model refreshes both texts, the enabled state
            // and the listener.
            mDirtyFlags |= 0x8L;
        }
        a(20);
        super.f();
    }
    public com.dorravio.rideone.device.DeviceViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // 0 is deviceId, 1 deviceName, 2 paired, the same numbers c() passes along with each
        // field; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.a.j<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((android.a.j<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeState((android.a.i) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.a.j<java.lang.String> ViewModelDeviceId, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a bit and returns true; onChangeSubtitle and onChangeState do
            // the same with 0x2 and 0x4.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitle(android.a.j<java.lang.String> ViewModelDeviceName, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeState(android.a.i ViewModelPaired, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change that lands during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.a.j<java.lang.String> viewModelTitle = null;
        boolean viewModelStateGet = false;
        boolean viewModelStateGetViewModelStateFalse = false;
        java.lang.String viewModelSubtitleGet = null;
        com.dorravio.rideone.device.DeviceViewModel viewModel = this.viewModel;
        android.a.j<java.lang.String> viewModelSubtitle = null;
        android.view.View.OnClickListener viewModelOnClickBleScanClickListener = null;
        android.a.i viewModelPaired = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // viewModelTitle holds deviceId, and its value ends up in titleText; the next block
            // likewise sends deviceName to subtitleText.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceId
                    viewModelTitle = viewModel.deviceId;
                }
                a(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.deviceId.get()
                    viewModelTitleGet = viewModelTitle.b();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelSubtitle = viewModel.deviceName;
                }
                a(1, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.deviceName.get()
                    viewModelSubtitleGet = viewModelSubtitle.b();
                }
            }
            // The listener depends only on the view model; with none, it stays null and the button
            // below gets a null listener.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if(clickListener == null){
                    clickListener = new BleScanClickListener();
                    viewModelOnClickBleScanClickListener = clickListener.withViewModel(viewModel);
                }
                else {
                    viewModelOnClickBleScanClickListener = clickListener.withViewModel(viewModel);
                }
            }
            // Runs for a paired change, a new view model or a full rebind; with no view model or
            // no paired field, viewModelStateGet stays false and the negation leaves the button
            // enabled.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.paired
                    viewModelPaired = viewModel.paired;
                }
                a(2, viewModelPaired);

                if (viewModelPaired != null) {
                    // read viewModel.paired.get()
                    viewModelStateGet = viewModelPaired.b();
                }

                // read !viewModel.paired.get()
                viewModelStateGetViewModelStateFalse = !viewModelStateGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Enabled only while not paired, so paired true gives setEnabled(false).
            this.actionButton.setEnabled(viewModelStateGetViewModelStateFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionButton.setOnClickListener(viewModelOnClickBleScanClickListener);
        }
        // A deviceName change leaves flags of 0x2, which match 0x1a but not 0x19, 0x1c or 0x18, so
        // only subtitleText is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.a.a.d_2.a(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.a.a.d_2.a(this.titleText, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
        public static class BleScanClickListener implements View.OnClickListener{
            private DeviceViewModel viewModel;
            public BleScanClickListener withViewModel(DeviceViewModel viewModel) {
                this.viewModel = viewModel;
                // Null in gives null out, so no listener is handed over that would call onClick on
                // a null view model.
                return (viewModel == null) ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.viewModel.onClick(arg0); 
            }
        }
    public static ItemBleScanBinding bind(View view, android.a.d_2 bindingComponent) {
        // Fails at once, with the actual tag in the message, when the view does not carry this
        // layout's tag.
        if (!"layout/item_ble_scan_0".equals(view.getTag())) {throw new RuntimeException("view tag isn't correct on view:" + view.getTag());}
        return new ItemBleScanBinding(bindingComponent, view);
    }
}
