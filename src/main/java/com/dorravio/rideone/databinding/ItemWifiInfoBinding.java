/*
 * Binds one Wi-Fi list row: ssid text, status text, and an action button whose label, selected
 * state and click handler all switch on the model's paired value. Changes to the model's paired,
 * ssid and rssi fields reach a(int,Object,int) under local ids 0, 1 and 2 and set bits 0x1, 0x2
 * and 0x4. setViewModel adds the model bit and invalidateAll sets the full bit. c() takes and
 * clears the bits under the lock, reads each group whose mask hits, and builds only the listener
 * the current paired value needs before writing the views. Two nested listener classes forward
 * clicks to onRegisterClick or onUnregisterClick.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.R;

/**
 * Bit map for mDirtyFlags: 0x1 paired, 0x2 ssid, 0x4 status, 0x8 viewModel, 0x10 full. The
 * 0x20/0x40 (and unused 0x80/0x100) bits are local only: added to the copied flags in c() to pick
 * which listener branch to build.
 */
public class ItemWifiInfoBinding extends android.a.o {

    private static final android.a.o.b_2 sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit set of pending changes
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView status;
    private final android.widget.TextView ssid;
    private final android.widget.Button actionButton;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.dorravio.rideone.device.WifiItemViewModel viewModel;
    // listeners
    private RegisterClickListener registerClickListener;
    private UnregisterClickListener unregisterClickListener;

    public ItemWifiInfoBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Slot order is 0 root, 1 status, 2 ssid and 3 action button. The casts below depend on
        // this order.
        final Object[] bindings = a(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ssid = (android.widget.TextView) bindings[2];
        this.ssid.setTag(null);
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        this.status = (android.widget.TextView) bindings[1];
        this.status.setTag(null);
        a(root);
        invalidateAll();
    }
    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
                // This overwrites rather than ORs. 0x10 is in every read mask (0x19, 0x1a, 0x1c)
                // and in 0x1f, so every group reruns on the next pass.
                mDirtyFlags = 0x10L;
        }
        f();
    }

    public void setViewModel(com.dorravio.rideone.device.WifiItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every group mask. Swapping the model, or clearing it with null, refreshes
            // every view and rebuilds the button's listener.
            mDirtyFlags |= 0x8L;
        }
        a(12);
        super.f();
    }
    public com.dorravio.rideone.device.WifiItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // These ids are 0 for paired, 1 for ssid and 2 for rssi, matching the ids passed to a() in
        // c().
        switch (localFieldId) {
            case 0 :
                return onChangeConnected((android.a.i) object, fieldId);
            case 1 :
                return onChangeSsid((android.a.j<String>) object, fieldId);
            case 2 :
                return onChangeStatus((android.a.j<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnected(android.a.i Connected, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row dirty. Other ids return false and leave the flags
            // unchanged, and the ssid and status handlers below follow the same rule.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSsid(android.a.j<String> Ssid, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStatus(android.a.j<String> Status, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        com.dorravio.rideone.device.WifiItemViewModel viewModel = this.viewModel;
        // The locals start at null or false, so with no model the row reads as unpaired. The
        // button gets the register label, selected false and a null listener, because the register
        // branch also needs a model.
        java.lang.String actionButtonSelectedViewModelConnectedGet0ActionButtonGetResourcesGetStringWifiUnregisterActionButtonGetResourcesGetStringWifiRegister = null;
        android.a.j<String> viewModelSsid = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelSsidGet = null;
        android.a.i viewModelConnected = null;
        RegisterClickListener viewModelOnRegisterClickAndroidViewViewOnClickListener = null;
        UnregisterClickListener viewModelOnUnregisterClickAndroidViewViewOnClickListener = null;
        boolean viewModelConnectedGet0 = false;
        android.a.j<String> viewModelStatus = null;
        android.view.View.OnClickListener actionButtonSelectedViewModelConnectedGet0ViewModelOnUnregisterClickAndroidViewViewOnClickListenerViewModelOnRegisterClickAndroidViewViewOnClickListener = null;

        // 0x1f is the union of the paired, ssid, status, model and full bits, so any pending
        // change enters here.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Paired is re-read on its own change, a model change or a full refresh. For example,
            // flags 0x1 alone give 0x1 & 0x19 = 0x1, so this runs while the 0x1a and 0x1c groups
            // are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paired
                        viewModelConnected = viewModel.paired;
                    }
                    // This runs even when the field is null. Id 0 is the id that a(int,Object,int)
                    // routes to onChangeConnected.
                    a(0, viewModelConnected);


                    if (viewModelConnected != null) {
                        // read viewModel.paired.get()
                        viewModelConnectedGet0 = viewModelConnected.b();
                    }

                // Sets the branch bits on the local copy only: paired picks 0x40 (unregister),
                // otherwise 0x20 (register). Only the chosen listener is built below, so the other
                // stays null.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelConnectedGet0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.paired.get() ? @string/wifi_unregister : @string/wifi_register
                    actionButtonSelectedViewModelConnectedGet0ActionButtonGetResourcesGetStringWifiUnregisterActionButtonGetResourcesGetStringWifiRegister = ((viewModelConnectedGet0) ? (actionButton.getResources().getString(R.string.wifi_unregister)) : (actionButton.getResources().getString(R.string.wifi_register)));
            }
            // The ssid group, where 0x1a is the ssid bit 0x2 plus the model and full bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ssid
                        viewModelSsid = viewModel.ssid;
                    }
                    a(1, viewModelSsid);


                    if (viewModelSsid != null) {
                        // read viewModel.ssid.get()
                        viewModelSsidGet = viewModelSsid.b();
                    }
            }
            // The status text shows the model's rssi field. 0x1c pairs the status bit 0x4 with the
            // model and full bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rssi
                        viewModelStatus = viewModel.rssi;
                    }
                    a(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.rssi.get()
                        viewModelStatusGet = viewModelStatus.b();
                    }
            }
        }
        // The 0x20 and 0x40 bits exist only when the 0x19 block ran, so the listeners follow
        // changes to paired or the model, and a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

                // Each listener instance is created on first use and then reused. Its setViewModel
                // swaps in the current model.
                if (viewModel != null) {
                    // read viewModel::onRegisterClick
                    viewModelOnRegisterClickAndroidViewViewOnClickListener = (((registerClickListener == null) ? (registerClickListener = new RegisterClickListener()) : registerClickListener).setViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Built only when paired was true in this pass; otherwise the unregister local
                // stays null.
                if (viewModel != null) {
                    // read viewModel::onUnregisterClick
                    viewModelOnUnregisterClickAndroidViewViewOnClickListener = (((unregisterClickListener == null) ? (unregisterClickListener = new UnregisterClickListener()) : unregisterClickListener).setViewModel(viewModel));
                }
        }
        // Picks the listener built for the same paired value; a null model gives null, which
        // clears the click handler.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.paired.get() ? viewModel::onUnregisterClick : viewModel::onRegisterClick
            actionButtonSelectedViewModelConnectedGet0ViewModelOnUnregisterClickAndroidViewViewOnClickListenerViewModelOnRegisterClickAndroidViewViewOnClickListener = ((viewModelConnectedGet0) ? (viewModelOnUnregisterClickAndroidViewViewOnClickListener) : (viewModelOnRegisterClickAndroidViewViewOnClickListener));
        }
        // Writes follow every read, each under its read mask. For example, after setViewModel
        // alone (0x8) every mask hits, so the ssid, the button and the status are all rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.a.a.d_2.a(this.ssid, viewModelSsidGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The label comes from the button's own resources on each pass: wifi_unregister when
            // paired, otherwise wifi_register.
            android.a.a.d_2.a(this.actionButton, actionButtonSelectedViewModelConnectedGet0ActionButtonGetResourcesGetStringWifiUnregisterActionButtonGetResourcesGetStringWifiRegister);
            // The selected state tracks paired, so a selector drawable can style the two
            // actions differently.
            this.actionButton.setSelected(viewModelConnectedGet0);
            // The listener is null when the model is null, which clears any earlier handler on the
            // button.
            this.actionButton.setOnClickListener(actionButtonSelectedViewModelConnectedGet0ViewModelOnUnregisterClickAndroidViewViewOnClickListenerViewModelOnRegisterClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.a.a.d_2.a(this.status, viewModelStatusGet);
        }
    }
    public static ItemWifiInfoBinding bind(View view, android.a.d_2 bindingComponent) {
        // The root must carry this exact tag. Any other tag, including null, throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_wifi_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWifiInfoBinding(bindingComponent, view);
    }

    public static class UnregisterClickListener implements android.view.View.OnClickListener{
        private com.dorravio.rideone.device.WifiItemViewModel value;
        public UnregisterClickListener setViewModel(com.dorravio.rideone.device.WifiItemViewModel value) {
            this.value = value;
            // A null model yields null rather than this, so the button never holds a listener
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model stored by the latest setViewModel call made from c().
            this.value.onUnregisterClick(arg0);
        }
    }
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private com.dorravio.rideone.device.WifiItemViewModel value;
        public RegisterClickListener setViewModel(com.dorravio.rideone.device.WifiItemViewModel value) {
            this.value = value;
            // Same null rule as the unregister listener. c() calls this only when paired is false.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }
    
}
