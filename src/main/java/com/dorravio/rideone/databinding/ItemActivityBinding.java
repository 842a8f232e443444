/*
 * Keeps one list row's three text views and its click handler in step with an
 * ActivityItemViewModel. Setters and the onChange handlers only set bits in mDirtyFlags. c() later
 * takes and clears those bits in one step and rewrites just the views whose bits are set. The view
 * model's date, distance and elapsedTime fill firstText, secondText and thirdText in that order. A
 * click on the row layout goes to the view model's onClick through a reused ActivityClickListener,
 * and bind() rejects any view whose tag is not this layout's tag.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.ActivityItemViewModel;

public class ItemActivityBinding extends android.a.o {
    private static final android.a.o.b_2 sIncludes = null;
    /**
     * Only R.id.arrow is listed, at index 4, which is the slot the constructor reads the arrow
     * from; the arrow is also the one view whose tag the constructor does not clear.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    public final android.widget.ImageView arrow;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private ActivityClickListener clickListener;
    private com.dorravio.rideone.device.ActivityItemViewModel viewModel;
    /**
     * Bit 0x1 marks a date change, 0x2 distance, 0x4 elapsedTime, 0x8 a new view model and 0x10 a
     * full rebind; the starting -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[4];
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[3];
        this.thirdText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 alone is inside every mask c() tests, so the
                // next pass rewrites all four targets whatever bits were pending.
                mDirtyFlags = 0x10L;
        }
        f();
    }
    @Override
    public boolean d() {
        synchronized(this) {
            // Reports pending work while any bit set by a setter, an onChange handler or
            // invalidateAll has not yet been taken by c().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(com.dorravio.rideone.device.ActivityItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask c() tests, so replacing the view model refreshes all three
            // texts and the click listener.
            mDirtyFlags |= 0x8L;
        }
        a(12);
        super.f();
    }
    public com.dorravio.rideone.device.ActivityItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the changed field: 0 is date, 1 distance, 2 elapsedTime, the same
        // numbers c() passes along with each field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((android.a.j<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondText((android.a.j<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdText((android.a.j<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstText(android.a.j<java.lang.String> ViewModelDate, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the date bit and returns true; any other fieldId leaves the
            // flags alone and returns false.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondText(android.a.j<java.lang.String> ViewModelDistance, int fieldId) {
        switch (fieldId) {
            // Same rule as for the date, with bit 0x2.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdText(android.a.j<java.lang.String> ViewModelElapsedTime, int fieldId) {
        switch (fieldId) {
            // Same rule again, with bit 0x4.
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
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets its bit again for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        android.a.j<java.lang.String> viewModelDate = null;
        com.dorravio.rideone.device.ActivityItemViewModel viewModel = this.viewModel;
        ActivityClickListener viewModelOnClickActivityClickListener = null;
        java.lang.String viewModelDistanceGet = null;
        android.a.j<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelElapsedTimeGet = null;
        android.a.j<java.lang.String> viewModelElapsedTime = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the date bit plus the view model and full-rebind bits; flags of 0x2 from a
            // distance change give 0x2 & 0x19 = 0, so firstText is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                a(0, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.b();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                }
                a(1, viewModelDistance);

                if (viewModelDistance != null) {
                    // read viewModel.distance.get()
                    viewModelDistanceGet = viewModelDistance.b();
                }
            }
            // The listener is rebuilt only for a new view model or a full rebind; with a null view
            // model it stays null and the layout below gets a null listener.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if(clickListener == null){
                    clickListener = new ActivityClickListener();
                    viewModelOnClickActivityClickListener = clickListener.withViewModel(viewModel);
                }
                else {
                    viewModelOnClickActivityClickListener = clickListener.withViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.elapsedTime
                    viewModelElapsedTime = viewModel.elapsedTime;
                }
                a(2, viewModelElapsedTime);

                if (viewModelElapsedTime != null) {
                    // read viewModel.elapsedTime.get()
                    viewModelElapsedTimeGet = viewModelElapsedTime.b();
                }
            }
        }
        // The writes use the same masks as the reads above, so a view is written only in a pass
        // where its value was just read.
        if ((dirtyFlags & 0x19L) != 0) {
            android.a.a.d_2.a(this.firstText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.a.a.d_2.a(this.secondText, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.a.a.d_2.a(this.thirdText, viewModelElapsedTimeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootLayout.setOnClickListener(viewModelOnClickActivityClickListener);
        }
    }
    // Listener Stub Implementations
        public static class ActivityClickListener implements View.OnClickListener{
            private ActivityItemViewModel viewModel;
            /**
             * Returns null for a null view model, so no listener is handed out that would call
             * onClick on null.
             */
            public ActivityClickListener withViewModel(ActivityItemViewModel viewModel) {
                this.viewModel = viewModel;
                return (viewModel == null) ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.viewModel.onClick(arg0); 
            }
        }
    public static ItemActivityBinding bind(View view, android.a.d_2 bindingComponent) {
        // Fails at once, with the actual tag in the message, when the view does not carry this
        // layout's tag.
        if (!"layout/item_activity_0".equals(view.getTag())) {throw new RuntimeException("view tag isn't correct on view:" + view.getTag());}
        return new ItemActivityBinding(bindingComponent, view);
    }
}
