/*
 * Binds the settings screen, which has nothing bound: it maps the single coordinator root,
 * observes no fields, and only keeps the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.dorravio.rideone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

public class SettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    // Bit 1: full rebind.
    private long dirtyFlags;

    /**
     * Passes zero observable slots and maps one view, the coordinator root at index 0.
     */
    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        Object[] e = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout)e[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Accepts only a root carrying this layout's tag string; any other tag, or none, throws.
     */
    public static SettingBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new SettingBinding(bindingComponent, view);
        }
    }

    /**
     * No fields are observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view has values to push.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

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
     * Bit value 2 makes hasPendingBindings report true until the next pass clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
