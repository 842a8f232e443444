/*
 * Holds a device settings screen's views: a CoordinatorLayout root, an included toolbar binding
 * and a FrameLayout reached through the main_content id. It has no presenter or observable of its
 * own. Its only tracked input is the toolbar binding, which sets bit 0x1 on change. c() just
 * clears the mask and passes the toolbar to a(toolbar), while d() and markAllDirty extend to the
 * toolbar binding.
 */
package com.dorravio.rideone.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dorravio.rideone.R;

public class DeviceSettingActivityBinding extends android.a.o {

    private static final b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new b_2(3);
        // The toolbar binding goes to slot 1; main_content maps to slot 2, which the constructor
        // reads into fragment.
        sIncludes.a(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
    }
    // views
    public final FrameLayout fragment;
    private final CoordinatorLayout mboundView0;
    public final ToolbarBinding toolbar;

    public DeviceSettingActivityBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 root, 1 toolbar binding, 2 fragment container.
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragment = (FrameLayout) bindings[2];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        b(this.toolbar);
        a(root);
        markAllDirty();
    }
    public static DeviceSettingActivityBinding inflate(View root, android.a.d_2 bindingComponent) {
        if (!"layout/activity_device_setting_0".equals(root.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + root.getTag()); }
        return new DeviceSettingActivityBinding(bindingComponent, root);
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the toolbar binding; any other id returns false.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every pass, whatever bits were pending.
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
        // Pending work in the included toolbar binding also counts as pending here.
        if (toolbar.d()) {
            return true;
        }
        return false;
    }
    public void markAllDirty() {
        synchronized (this) {
            // 0x2 replaces the all-ones initial mask, which keeps d() true until the next c()
            // clears it.
            mDirtyFlags = 0x2L;
        }
        toolbar.markAllDirty();
        f();
    }
}
