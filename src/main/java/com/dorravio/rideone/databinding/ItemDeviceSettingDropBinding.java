/*
 * Binds a labelled spinner row from three plain setters, labelText, adapter and selectedValue,
 * each marking its own bit in mDirtyFlags. c() applies only the marked ones, and when the
 * selection is rebound it hands spinnerSelectionListener to ViewBinder.bindSelection. That
 * listener reads the spinner's selected text back through setSelectedValue, so a pick in the
 * spinner becomes the binding's selectedValue and marks it dirty again.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.sensor.ViewBinder;

public class ItemDeviceSettingDropBinding extends android.a.o {
    private static final android.a.o.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.AppCompatSpinner spinner;
    public final android.widget.TextView label;
    // variables
    private java.lang.String selectedValue;
    private android.widget.ArrayAdapter adapter;
    private java.lang.String labelText;
    /**
     * 0x1 marks selectedValue, 0x2 adapter, 0x4 labelText and 0x8 a full rebind; the masks 0x9,
     * 0xa and 0xc in c() each pair one bit with 0x8.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.a.g_2 spinnerSelectionListener = new android.a.g_2() {
        @Override
        public void a() {
            // Takes the text now selected in the spinner from ViewBinder.getSelectedText and
            // stores it through setSelectedValue, which sets bit 0x1 for the next pass.
            java.lang.String callbackArg_0 = ViewBinder.getSelectedText(spinner);
            java.lang.String selectedValue = ItemDeviceSettingDropBinding.this.selectedValue;

            if (ItemDeviceSettingDropBinding.this != null) {
                ItemDeviceSettingDropBinding.this.setSelectedValue(callbackArg_0);
            }
        }
    };

    public ItemDeviceSettingDropBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinner = (android.support.v7.widget.AppCompatSpinner) bindings[2];
        this.spinner.setTag(null);
        a(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public void setSelectedValue(java.lang.String SelectedValue) {
        this.selectedValue = SelectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(com.dorravio.rideone.BR.selectedValue);
        super.f();
    }
    public java.lang.String getSelectedValue() {
        return selectedValue;
    }
    public void setAdapter(android.widget.ArrayAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a(24);
        super.f();
    }
    public void setLabelText(java.lang.String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        a(27);
        super.f();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so no change notice marks a bit; only the setters
        // and invalidateAll do.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together under the lock, so a setter call during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedValue = this.selectedValue;
        android.widget.ArrayAdapter adapter = this.adapter;
        java.lang.String labelText = this.labelText;

        if ((dirtyFlags & 0xcL) != 0) {
            android.a.a.d_2.a(this.label, labelText);
        }
        // Runs before bindSelection, so on a full rebind the spinner already holds the new adapter
        // when the selection is applied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.spinner.setAdapter(adapter);
        }
        // A call to setSelectedValue alone leaves flags of 0x1: 0x1 & 0x9 is nonzero while 0xc and
        // 0xa miss, so only the selection is rebound.
        if ((dirtyFlags & 0x9L) != 0) {
            com.dorravio.rideone.sensor.ViewBinder.bindSelection(this.spinner, selectedValue, spinnerSelectionListener);
        }
    }
    public static ItemDeviceSettingDropBinding bind(View view, android.a.d_2 bindingComponent) {
        // Fails at once, with the actual tag in the message, when the view does not carry this
        // layout's tag.
        if (!"layout/item_device_setting_drop_0".equals(view.getTag())) {throw new RuntimeException("view tag isn't correct on view:" + view.getTag());}
        return new ItemDeviceSettingDropBinding(bindingComponent, view);
    }
}
