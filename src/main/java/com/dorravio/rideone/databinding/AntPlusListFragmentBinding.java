/*
 * Binds one RecyclerView to the resultList observable of an AntPlusScreen. setViewModel and the
 * onChangeItems handler record changes as bits in mDirtyFlags under the lock. c() then takes the
 * bits, reads resultList and its current value, and passes that value to
 * ViewBinder.setupRecyclerView. A null view model or list still reaches setupRecyclerView, as
 * null.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.sensor.ViewBinder;

public class AntPlusListFragmentBinding extends android.a.o {

    private static final android.a.o.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    /**
     * Set only through setViewModel; it may be null, in which case the list is set up with null.
     */
    private com.dorravio.rideone.device.AntPlusScreen viewModel;
    // one bit per observed field or variable; set bits are rebound in c()
    private long mDirtyFlags = -1;

    /**
     * Slot 1 of the view array is the list and slot 0 the root; j() then sets the full-rebind bit
     * 0x4.
     */
    public AntPlusListFragmentBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.listView.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        j();
    }

    public static AntPlusListFragmentBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/fragment_list_ant_plus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AntPlusListFragmentBinding(bindingComponent, view);
    }

    /**
     * Only field id 0 marks the list dirty, as bit 0x1; any other id returns false and sets
     * nothing.
     */
    private boolean onChangeItems(android.a.j<RecyclerConfig> Items, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 marks the view-model reference itself as replaced.
     */
    public void setViewModel(com.dorravio.rideone.device.AntPlusScreen ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        a(12);
        super.f();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((android.a.j<RecyclerConfig>) object, fieldId);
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
        android.a.j<RecyclerConfig> viewModelItems = null;
        com.dorravio.rideone.device.AntPlusScreen viewModel = this.viewModel;
        RecyclerConfig viewModelItems_get = null;

        // Mask 0x7 covers all three bits, so any change rereads resultList and rebinds the list.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resultList
                        viewModelItems = viewModel.resultList;
                    }
                    a(0, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.resultList.get()
                        viewModelItems_get = viewModelItems.b();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBinder.setupRecyclerView(this.listView, viewModelItems_get);
        }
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

    /**
     * Replaces any pending bits with 0x4, which alone is enough to enter both blocks of c().
     */
    public void j() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        f();
    }
}
