/*
 * Drives one ANT+ device row from an AntPlusDetailViewModel. deviceType sets the icon and
 * summaryText through ViewBinder, deviceNumber fills statusText, and paired decides the action
 * button's label, selected state and click target. As in the other rows, setters and onChange
 * handlers only set bits in mDirtyFlags, and c() takes them all at once and rewrites just the
 * affected views. Inside c() the paired value adds local bits that choose whether a configure
 * listener or a remove listener is built for the button, while the row layout forwards clicks to
 * onForget. Three listener objects are kept and reused from pass to pass.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.AntPlusDetailViewModel;

public class ItemAntPlusInfoBinding extends android.a.o {
    private static final android.a.o.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView statusText;
    public final android.widget.ImageView icon;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView summaryText;
    private final android.widget.Button actionButton;
    // variables
    private com.dorravio.rideone.device.AntPlusDetailViewModel viewModel;
    /**
     * Bit 0x1 marks a deviceType change, 0x2 paired, 0x4 deviceNumber, 0x8 a new view model and
     * 0x10 a full rebind; bits 0x20 to 0x100 are only ever added to the local copy inside c().
     */
    private long mDirtyFlags = -1L;
    // listeners
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;
    private ThirdClickListener thirdListener;

    public ItemAntPlusInfoBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[3];
        this.summaryText.setTag(null);
        this.actionButton = (android.widget.Button) bindings[4];
        this.actionButton.setTag(null);
        a(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every field mask in c(), and the listener bits 0x80 and 0x100
                // then follow from the paired block that it enables.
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

    public void setViewModel(com.dorravio.rideone.device.AntPlusDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every field mask, so a new view model rereads all three fields and
            // rebuilds the listeners.
            mDirtyFlags |= 0x8L;
        }
        a(12);
        super.f();
    }
    public com.dorravio.rideone.device.AntPlusDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // 0 is deviceType, 1 paired, 2 deviceNumber, the same numbers c() passes along with each
        // field; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceInfo((android.a.j<com.dorravio.rideone.sensor.ValueScaler.AntDeviceType>) object, fieldId);
            case 1 :
                return onChangeState((android.a.i) object, fieldId);
            case 2 :
                return onChangeStatusText((android.a.j<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceInfo(android.a.j<com.dorravio.rideone.sensor.ValueScaler.AntDeviceType> ViewModelDeviceType, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change; onChangeState and onChangeStatusText follow the
            // same rule with bits 0x2 and 0x4.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStatusText(android.a.j<java.lang.String> ViewModelDeviceNumber, int fieldId) {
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
        // Takes and clears the shared flags in one locked step; bits set after this point wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorravio.rideone.sensor.ValueScaler.AntDeviceType viewModelDeviceTypeGet = null;
        com.dorravio.rideone.device.AntPlusDetailViewModel viewModel = this.viewModel;
        SecondClickListener viewModelOnRemoveSecondClickListener = null;
        android.view.View.OnClickListener viewModelStateFalseOnClickFirstClickListenerAndViewModelStateTrueOnClickSecondClickListener = null;
        boolean viewModelStateGet = false;
        android.a.i viewModelPaired = null;
        java.lang.String viewModelPairedButtonInActionButtonCommonsFalseOrViewModelPairedButtonInActionButtonCommonsTrue = null;
        java.lang.String viewModelStatusTextGet = null;
        android.a.j<java.lang.String> viewModelDeviceNumber = null;
        FirstClickListener viewModelOnConfigureFirstClickListener = null;
        ThirdClickListener viewModelOnForgetThirdClickListener = null;
        android.a.j<com.dorravio.rideone.sensor.ValueScaler.AntDeviceType> viewModelDeviceType = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceType
                    viewModelDeviceType = viewModel.deviceType;
                }
                a(0, viewModelDeviceType);

                if (viewModelDeviceType != null) {
                    // read viewModel.deviceType.get()
                    viewModelDeviceTypeGet = viewModelDeviceType.b();
                }
            }
            // Runs for a paired change, a new view model or a full rebind; with no view model or
            // no paired field, viewModelStateGet stays false and the row is treated as unpaired.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.paired
                    viewModelPaired = viewModel.paired;
                }
                a(1, viewModelPaired);

                if(viewModelPaired != null) {
                    // read viewModel.paired.get()
                    viewModelStateGet = viewModelPaired.b();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // Adds bits only to the local copy: paired gives 0x40 | 0x100, unpaired gives
                    // 0x20 | 0x80. Flags of 0x2 with paired true become 0x142, so the 0x100 block
                    // below builds the remove listener and the 0x80 block is skipped.
                    if(viewModelStateGet) {
                            dirtyFlags |= 0x40L | 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                }

                    // read viewModel.paired.get() ? @string/ant_plus_unpair : @string/ant_plus_pair
                viewModelPairedButtonInActionButtonCommonsFalseOrViewModelPairedButtonInActionButtonCommonsTrue = ((viewModelStateGet) ? (this.actionButton.getResources().getString(R.string.ant_plus_unpair)) : (this.actionButton.getResources().getString(R.string.ant_plus_pair)));
            }
            // deviceNumber is the value statusText shows, and it is passed under slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceNumber
                    viewModelDeviceNumber = viewModel.deviceNumber;
                }
                a(2, viewModelDeviceNumber);

                if (viewModelDeviceNumber != null) {
                    // read viewModel.deviceNumber.get()
                    viewModelStatusTextGet = viewModelDeviceNumber.b();
                }
            }
            // The row's forget listener depends only on the view model, so it is rebuilt only on
            // 0x8 or 0x10; with no view model it stays null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if(thirdListener == null){
                    thirdListener = new ThirdClickListener();
                    viewModelOnForgetThirdClickListener = thirdListener.withViewModel(viewModel);
                }
                else {
                    viewModelOnForgetThirdClickListener = thirdListener.withViewModel(viewModel);
                }
            }
            // Reached only when paired read false in this pass; builds the listener that calls
            // onConfigure.
            if ((dirtyFlags & 0x80L) != 0) {
                if(viewModel != null){
                    if(firstListener == null){
                        firstListener = new FirstClickListener();
                        viewModelOnConfigureFirstClickListener = firstListener.withViewModel(viewModel);
                    }
                    else {
                        viewModelOnConfigureFirstClickListener = firstListener.withViewModel(viewModel);
                    }
                }
            }
            // Reached only when paired read true in this pass; builds the listener that calls
            // onRemove.
            if ((dirtyFlags & 0x100L) != 0) {
                if(viewModel != null){
                    if(secondListener == null){
                        secondListener = new SecondClickListener();
                        viewModelOnRemoveSecondClickListener = secondListener.withViewModel(viewModel);
                    }
                    else {
                        viewModelOnRemoveSecondClickListener = secondListener.withViewModel(viewModel);
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // paired devices get the remove listener, others the configure listener
            viewModelStateFalseOnClickFirstClickListenerAndViewModelStateTrueOnClickSecondClickListener = ((viewModelStateGet) ? (viewModelOnRemoveSecondClickListener) : (viewModelOnConfigureFirstClickListener));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.a.a.d_2.a(this.statusText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The icon and summaryText both take the same deviceType value under the same mask, so
            // they are always rewritten together.
            com.dorravio.rideone.sensor.ViewBinder.setDeviceIcon(this.icon, viewModelDeviceTypeGet);
            com.dorravio.rideone.sensor.ViewBinder.setDeviceTypeText(this.summaryText, viewModelDeviceTypeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootLayout.setOnClickListener(viewModelOnForgetThirdClickListener);
        }
        // The button's label, selected state and listener all come from one paired reading; paired
        // false gives the ant_plus_pair text, setSelected(false) and the onConfigure listener.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.a.a.d_2.a(this.actionButton, viewModelPairedButtonInActionButtonCommonsFalseOrViewModelPairedButtonInActionButtonCommonsTrue);
            this.actionButton.setSelected(viewModelStateGet);
            this.actionButton.setOnClickListener(viewModelStateFalseOnClickFirstClickListenerAndViewModelStateTrueOnClickSecondClickListener);
        }
    }
    // Listener Stub Implementations
        public static class ThirdClickListener implements View.OnClickListener{
            private AntPlusDetailViewModel viewModel;
            public ThirdClickListener withViewModel(AntPlusDetailViewModel viewModel) {
                this.viewModel = viewModel;
                // Null in gives null out, so no listener is handed over that would call onForget
                // on a null view model.
                return (viewModel == null) ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.viewModel.onForget(arg0); 
            }
        }
        public static class SecondClickListener implements View.OnClickListener{
            private AntPlusDetailViewModel viewModel;
            public SecondClickListener withViewModel(AntPlusDetailViewModel viewModel) {
                this.viewModel = viewModel;
                // Same null rule, guarding the call to onRemove.
                return (viewModel == null) ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.viewModel.onRemove(arg0); 
            }
        }
        public static class FirstClickListener implements View.OnClickListener{
            private AntPlusDetailViewModel viewModel;
            public FirstClickListener withViewModel(AntPlusDetailViewModel viewModel) {
                this.viewModel = viewModel;
                // Same null rule, guarding the call to onConfigure.
                return (viewModel == null) ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.viewModel.onConfigure(arg0); 
            }
        }
    public static ItemAntPlusInfoBinding bind(View view, android.a.d_2 bindingComponent) {
        // Fails at once, with the actual tag in the message, when the view does not carry this
        // layout's tag.
        if (!"layout/item_ant_plus_info_0".equals(view.getTag())) {throw new RuntimeException("view tag isn't correct on view:" + view.getTag());}
        return new ItemAntPlusInfoBinding(bindingComponent, view);
    }
}
