/*
 * Binds the detail screen's root view. A static table records that slot 0 includes the toolbar
 * layout as slot 1, and that the main content view sits in slot 2. The constructor casts those
 * three slots into typed fields. Pending work is a bit set guarded by the instance lock: a change
 * reported by the toolbar binding sets 0x1, and invalidateAll overwrites the set with 0x2. c()
 * takes and clears the set, then passes the toolbar to a(). d() reports pending work when either
 * this binding or its toolbar binding has any.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dorravio.rideone.R;

public class ActivityDetailBinding extends android.a.o {

    private static final android.a.o.b_2 includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3, the same count the constructor passes for its slot array. The entry for slot 0
        // maps the name "toolbar" to slot 1 and the toolbar layout.
        includedLayouts = new android.a.o.b_2(3);
        includedLayouts.a(0, new String[] {"toolbar"},
            new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
    }
    // bit set of pending changes
    private long mDirtyFlags = -1L;
    // views
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final ToolbarBinding toolbar;
    public final FrameLayout mainContent;

    public ActivityDetailBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot order is 0 for the coordinator root, 1 for the included toolbar binding and 2 for
        // the main content. Each cast below depends on that order matching the two static tables.
        final Object[] bindings = a(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.mainContent = (android.widget.FrameLayout) bindings[2];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        b(this.toolbar);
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
        // A clean parent with a dirty toolbar still reports true, because pending changes in the
        // included toolbar count here too.
        if (toolbar.d()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so an earlier 0x1 bit is dropped. The toolbar is
                // invalidated on its own below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        f();
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is watched. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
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
        // Snapshot and reset happen in one locked block. A change arriving mid-pass therefore sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        a(toolbar);
    }

    public static ActivityDetailBinding bind(View view, android.a.d_2 bindingComponent) {
        // The root must carry this exact tag. Any other tag, including null, raises a
        // RuntimeException that names the tag found.
        if (!"layout/activity_activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }
}
