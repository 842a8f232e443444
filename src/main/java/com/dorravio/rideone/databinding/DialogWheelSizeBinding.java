/*
 * Keeps one EditText in step with an IntegerViewModel's selectedTitle in both directions.
 * setViewModel and change callbacks from the observed field set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-registers the field and copies its
 * text into the EditText. On a full rebind it also attaches a text watcher whose inverse listener
 * writes typed text back into the same field. Every read or write of mDirtyFlags happens under the
 * instance lock, so a change that arrives during a pass lands in the next one.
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
import android.widget.LinearLayout;

import com.dorravio.rideone.device.IntegerViewModel;

/**
 * Binds an IntegerViewModel to a layout of a LinearLayout holding one EditText, in both directions
 * through viewModel.selectedTitle.
 */
public class DialogWheelSizeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout sizeLayout;
    private final EditText sizeInput;
    private IntegerViewModel viewModel;
    // Writes the text typed into sizeInput back to viewModel.selectedTitle
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text; if the view model or its selectedTitle is null,
            // the typed text is dropped rather than stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(sizeInput);
            IntegerViewModel viewModel = DialogWheelSizeBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelSizeText = viewModel.selectedTitle;
                if (viewModelSizeText != null) {
                    viewModelSizeText.set(callbackArg_0);
                }
            }
        }
    };
    // 0x1 = viewModel.selectedTitle, 0x2 = viewModel, 0x4 = bind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogWheelSizeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects 2 views from the inflated tree: the root in slot 0 and the EditText in slot 1.
        // No id lookup is needed, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.sizeLayout = ((LinearLayout) bindings[0]);
        this.sizeLayout.setTag(null);
        this.sizeInput = ((EditText) bindings[1]);
        this.sizeInput.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with just the bind-everything bit 0x4
        // and schedules the first pass.
        invalidateAll();
    }

    public static DialogWheelSizeBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only a root tagged for this layout is accepted; any other tag, including null, throws
        // before a binding is built.
        if (!"layout/dialog_wheel_size_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new DialogWheelSizeBinding(bindingComponent, view);
    }

    private boolean onChangeSizeText(ObservableField<String> SizeText, int fieldId) {
        // Only fieldId 0 marks selectedTitle dirty with bit 0x1 and reports the change as handled;
        // any other id returns false and schedules nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(IntegerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeSizeText(((ObservableField<String>) observable), fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flags in one locked step, so bits set after this point wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegerViewModel viewModel = this.viewModel;
        java.lang.String sizeTextGet;

        // 0x7 covers 0x1, 0x2 and 0x4, so the text is re-read when selectedTitle changed, when the
        // view model was replaced, or when everything is being rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<java.lang.String> viewModelSizeText;
            if (viewModel != null) {
                viewModelSizeText = viewModel.selectedTitle;
            } else {
                viewModelSizeText = null;
            }
            // Moves slot 0 to the current field, so a replaced view model's old field stops
            // sending callbacks; with null the slot is simply cleared.
            updateRegistration(0, viewModelSizeText);
            if (viewModelSizeText != null) {
                sizeTextGet = viewModelSizeText.get();
            } else {
                sizeTextGet = null;
            }
        } else {
            sizeTextGet = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.sizeInput, sizeTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the full-rebind bit 0x4, so the watcher is installed once per
            // invalidateAll rather than on every value change.
            TextViewBindingAdapter.setTextWatcher(this.sizeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inverseBindingListener);
        }
    }
}
