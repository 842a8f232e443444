/*
 * Binds a WifiRegistrationViewModel to a dialog layout. viewModel.password goes both ways with
 * passwordInput, and viewModel.ssid is shown one way in messageText. A change to either
 * observable, a new view model, or invalidateAll sets bits in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings takes and clears those bits and refreshes only the views
 * whose mask matches them. Text typed into passwordInput flows back through the inverse listener,
 * which is attached on a full rebind.
 */
package com.dorravio.rideone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.WifiRegistrationViewModel;

public class DialogWifiRegistrationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the view with id password_title in binding slot 3, which the constructor reads as
        // titleText.
        sViewsWithIds.put(R.id.password_title, 3);
    }
    // views
    private final RelativeLayout rootLayout;
    public final EditText passwordInput;
    public final TextView titleText;
    public final TextView messageText;
    // variables
    private WifiRegistrationViewModel viewModel;
    // Writes the text typed into passwordInput back to viewModel.password
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Typed text is dropped when the view model or its password field is null.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            WifiRegistrationViewModel viewModel = DialogWifiRegistrationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    // 0x1 = viewModel.password, 0x2 = viewModel.ssid, 0x4 = viewModel, 0x8 = bind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogWifiRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 is used for password and slot 1 for ssid, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Four views: the root, messageText and passwordInput come from slots 0, 1 and 2, and
        // titleText comes from slot 3, which is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.passwordInput = ((EditText) bindings[2]);
        this.passwordInput.setTag(null);
        // titleText is found through its id, so no binding tag is cleared on it, unlike the tagged
        // views around it.
        this.titleText = ((TextView) bindings[3]);
        this.messageText = ((TextView) bindings[1]);
        this.messageText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the bind-everything bit 0x8 and schedules the
        // first pass.
        invalidateAll();
    }

    public static DialogWifiRegistrationBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/dialog_wifi_registration_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new DialogWifiRegistrationBinding(bindingComponent, view);
    }

    private boolean onChangePasswordText(ObservableField<String> PasswordText, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 for password and returns true, while other ids
        // return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsid(ObservableField<String> ViewModelSsid, int fieldId) {
        // Same rule for ssid, which sets bit 0x2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(WifiRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; any slot other than 0 or
        // 1 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordText(((ObservableField<String>) observable), fieldId);
            case 1 :
                return onChangeViewModelSsid(((ObservableField<String>) observable), fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and zeroes the flags atomically, so changes arriving during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiRegistrationViewModel viewModel = this.viewModel;
        java.lang.String passwordTextGet;
        java.lang.String ssidTextGet;

        // 0xf matches any of the four bits; with none set, both texts stay null, and no view below
        // is touched because each write checks its own mask.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so password is re-read when it changed, when the view model was
            // replaced, or on a full rebind. Example: an ssid change alone sets 0x2, and 0x2 & 0xd
            // is 0, so passwordInput keeps what the user typed.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                } else {
                    viewModelPassword = null;
                }
                updateRegistration(0, viewModelPassword);
                if (viewModelPassword != null) {
                    passwordTextGet = viewModelPassword.get();
                } else {
                    passwordTextGet = null;
                }
            } else {
                passwordTextGet = null;
            }
            // 0xe is 0x2|0x4|0x8, the ssid counterpart; a password change alone (0x1) leaves
            // messageText untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.String> viewModelSsid;
                if (viewModel != null) {
                    viewModelSsid = viewModel.ssid;
                } else {
                    viewModelSsid = null;
                }
                // Moves slot 1 to the current ssid field; if the view model is null, the slot is
                // cleared and messageText receives null.
                updateRegistration(1, viewModelSsid);
                if (viewModelSsid != null) {
                    ssidTextGet = viewModelSsid.get();
                } else {
                    ssidTextGet = null;
                }
            } else {
                ssidTextGet = null;
            }
        } else {
            passwordTextGet = null;
            ssidTextGet = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on the full-rebind bit 0x8, so the watcher is set once per
            // invalidateAll rather than on every password change.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inverseBindingListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, ssidTextGet);
        }
    }
}
