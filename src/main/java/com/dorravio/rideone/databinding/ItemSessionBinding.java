/*
 * Binds one session list row to a SessionItemViewModel: a root layout, icon, spacer, title text,
 * arrow and join button. Changes to the model's joined, selected and title fields come in through
 * a(int,Object,int) under local ids 0 to 2, which set dirty bits 0x1, 0x2 and 0x4. setViewModel
 * adds 0x8 and invalidateAll sets 0x10. c() snapshots and clears the bits, then recomputes only
 * the groups whose mask hits. Every mask pairs a field bit with 0x18, so a model swap or a full
 * invalidate refreshes everything. Three nested listener classes hold the model and forward clicks
 * to its onSessionClick, onShareClick and onJoinClick.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.sensor.ViewBinder;

public class ItemSessionBinding extends android.a.o {

    private static final android.a.o.b_2 sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit set of pending changes
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView arrow;
    private final android.widget.Space space;
    private final android.widget.Button button;
    public final android.widget.TextView title;
    public final android.widget.ImageView icon;
    // variables
    private com.dorravio.rideone.device.SessionItemViewModel viewModel;
    // listeners
    private JoinClickListener joinClickListener;
    private ShareClickListener shareClickListener;
    private SessionClickListener sessionClickListener;

    public ItemSessionBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Slot order is 0 root, 1 icon, 2 space, 3 title, 4 arrow and 5 button. Each cast below
        // must match it.
        final Object[] bindings = a(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrow = (android.widget.ImageView) bindings[4];
        this.arrow.setTag(null);
        this.space = (android.widget.Space) bindings[2];
        this.space.setTag(null);
        this.button = (android.widget.Button) bindings[5];
        this.button.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        a(root);
        invalidateAll();
    }
    @Override
    public boolean d() {
        synchronized (this) {
            // Only this binding's own bits count, since it holds no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the full-refresh bit. It sits in every mask c() tests (0x18, 0x19, 0x1a,
                // 0x1c), so the next pass re-reads every field and rebuilds the listeners.
                mDirtyFlags = 0x10L;
        }
        f();
    }

    public void setViewModel(com.dorravio.rideone.device.SessionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask. A new model, or null, therefore redoes every group,
            // including the listeners that only depend on the model object.
            mDirtyFlags |= 0x8L;
        }
        a(12);
        super.f();
    }
    public com.dorravio.rideone.device.SessionItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // These local ids match the ids passed to a() in c(): 0 for joined, 1 for selected and 2
        // for title.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusFlag((android.a.i) object, fieldId);
            case 1 :
                return onChangeEnabledFlag((android.a.i) object, fieldId);
            case 2 :
                return onChangeTitle((android.a.j<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusFlag(android.a.i StatusFlag, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row dirty. Other ids return false and leave the flags
            // unchanged, and the same holds for the two handlers below.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(android.a.i EnabledFlag, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.a.j<String> Title, int fieldId) {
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
        // When the model is null these defaults stand. Both flags read as false and the title as
        // null. So the button and space take toVisibility(true), the icon and arrow take
        // toVisibility(false), and the title is set from null.
        int viewModelStatusFlagVisibilityInverseViewVISIBLEViewGONE = 0;
        boolean viewModelStatusFlagGet0 = false;
        com.dorravio.rideone.device.SessionItemViewModel viewModel = this.viewModel;
        boolean viewModelEnabledFlagGet0Boolean1 = false;
        int viewModelEnabledFlagGet0ViewVISIBLEViewGONE = 0;
        android.a.j<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        JoinClickListener viewModelOnJoinClickAndroidViewViewOnClickListener = null;
        ShareClickListener viewModelOnShareClickAndroidViewViewOnClickListener = null;
        SessionClickListener viewModelOnSessionClickAndroidViewViewOnClickListener = null;
        android.a.i viewModelStatusFlag = null;
        int viewModelEnabledFlagViewVISIBLEViewGONE = 0;
        android.a.i viewModelEnabledFlag = null;

        // 0x18 covers only model or full refresh. The listeners depend on the model object, not on
        // its fields, so a change to joined, selected or title skips this block.
        if ((dirtyFlags & 0x18L) != 0) {

            // Each listener is created once per binding and reused, and its setViewModel swaps in
            // the current model. With a null model all three locals stay null, and the
            // setOnClickListener calls below clear the handlers.
            if (viewModel != null) {
                // read viewModel::onJoinClick
                viewModelOnJoinClickAndroidViewViewOnClickListener = (((joinClickListener == null) ? (joinClickListener = new JoinClickListener()) : joinClickListener).setViewModel(viewModel));
                // read viewModel::onShareClick
                viewModelOnShareClickAndroidViewViewOnClickListener = (((shareClickListener == null) ? (shareClickListener = new ShareClickListener()) : shareClickListener).setViewModel(viewModel));
                // read viewModel::onSessionClick
                viewModelOnSessionClickAndroidViewViewOnClickListener = (((sessionClickListener == null) ? (sessionClickListener = new SessionClickListener()) : sessionClickListener).setViewModel(viewModel));
            }
        }
        // 0x19 is the joined bit plus model and full. For example, flags 0x1 alone give 0x1 & 0x19
        // = 0x1, so this group runs while the selected and title groups are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.joined
                    viewModelStatusFlag = viewModel.joined;
                }
                // This runs whether or not the field is null. Id 0 here is the same id that
                // a(int,Object,int) routes to onChangeStatusFlag.
                a(0, viewModelStatusFlag);


                if (viewModelStatusFlag != null) {
                    // read viewModel.joined.get()
                    viewModelStatusFlagGet0 = viewModelStatusFlag.b();
                }


                // visibility of !viewModel.joined.get()
                viewModelStatusFlagVisibilityInverseViewVISIBLEViewGONE = ViewBinder.toVisibility(!viewModelStatusFlagGet0);
        }
        // One read of selected drives two opposite visibilities. The icon and arrow take
        // toVisibility(selected) and the space takes toVisibility(!selected). For example,
        // selected true gives toVisibility(true) for the icon and toVisibility(false) for the
        // space.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelEnabledFlag = viewModel.selected;
                }
                a(1, viewModelEnabledFlag);


                if (viewModelEnabledFlag != null) {
                    // read viewModel.selected.get()
                    viewModelEnabledFlagGet0Boolean1 = viewModelEnabledFlag.b();
                }
                // visibility of viewModel.selected.get()
                viewModelEnabledFlagGet0ViewVISIBLEViewGONE = ViewBinder.toVisibility(viewModelEnabledFlagGet0Boolean1);
                // visibility of !viewModel.selected.get()
                viewModelEnabledFlagViewVISIBLEViewGONE = ViewBinder.toVisibility(!viewModelEnabledFlagGet0Boolean1);
        }
        // 0x1c pairs the title bit 0x4 with the model and full bits. The title is re-read only
        // when one of those changed.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                a(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.b();
                }
        }
        // All view writes come after all reads, each under the same mask as its read group. A view
        // is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnSessionClickAndroidViewViewOnClickListener);
            this.button.setOnClickListener(viewModelOnJoinClickAndroidViewViewOnClickListener);
            // The arrow takes the share listener. Its visibility is driven separately by selected
            // in the 0x1a block.
            this.arrow.setOnClickListener(viewModelOnShareClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The join button takes the inverse of joined, so it uses toVisibility(false) once the
            // model reports joined true.
            this.button.setVisibility(viewModelStatusFlagVisibilityInverseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.icon.setVisibility(viewModelEnabledFlagGet0ViewVISIBLEViewGONE);
            this.space.setVisibility(viewModelEnabledFlagViewVISIBLEViewGONE);
            this.arrow.setVisibility(viewModelEnabledFlagGet0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.a.a.d_2.a(this.title, viewModelTitleGet);
        }
    }
    public static ItemSessionBinding bind(View view, android.a.d_2 bindingComponent) {
        // The root must carry this exact tag. Any other tag, including null, throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_session_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSessionBinding(bindingComponent, view);
    }

    public static class SessionClickListener implements android.view.View.OnClickListener{
        private com.dorravio.rideone.device.SessionItemViewModel value;
        public SessionClickListener setViewModel(com.dorravio.rideone.device.SessionItemViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller never receives a listener whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever the latest setViewModel stored. c() rebinds it whenever the 0x18
            // bits are set.
            this.value.onSessionClick(arg0);
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.dorravio.rideone.device.SessionItemViewModel value;
        public ShareClickListener setViewModel(com.dorravio.rideone.device.SessionItemViewModel value) {
            this.value = value;
            // Same null rule as the session listener: a null model yields null, not this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    public static class JoinClickListener implements android.view.View.OnClickListener{
        private com.dorravio.rideone.device.SessionItemViewModel value;
        public JoinClickListener setViewModel(com.dorravio.rideone.device.SessionItemViewModel value) {
            this.value = value;
            // Same null rule again, so the join button never receives a listener without a model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onJoinClick(arg0);
        }
    }
    
}
