/*
 * Binds the session list screen: a coordinator layout whose RecyclerView is configured from the
 * presenter's adapter field, and an add button whose clicks go to onAddSessionClick. The adapter
 * field is observed on slot 0 and marks bit value 1, setViewModel marks 2 and invalidateAll marks
 * 4, and executeBindings uses a snapshot of these bits to decide what to reapply.
 */
package com.dorravio.rideone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.device.NearbySessionPresenter;
import com.dorravio.rideone.sensor.ViewBinder;

public class SessionListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    private final CoordinatorLayout coordinatorLayout;
    private NearbySessionPresenter viewModel;
    private SessionListBinding.SessionClickListener listener;
    // Bit 0: session list, bit 1: view model, bit 2: full rebind.
    private long dirtyFlags;

    /**
     * Passes one observable slot and maps three views: index 0 the coordinator layout, 1 the
     * recycler view and 2 the add button.
     */
    public SessionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        Object[] e = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout)e[0];
        this.coordinatorLayout.setTag(null);
        this.addButton = (FloatingActionButton)e[2];
        this.addButton.setTag(null);
        this.recyclerView = (RecyclerView)e[1];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Accepts only a root carrying this layout's tag string; any other tag, or none, throws.
     */
    public static SessionListBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/fragment_list_session_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new SessionListBinding(bindingComponent, view);
        }
    }

    /**
     * Slot 0 is attached to viewModel.adapter; a fieldId of 0 marks bit value 1, and anything else
     * is ignored.
     */
    private boolean onChangeViewModelSessionList(ObservableField<RecyclerConfig> ViewModelsessionList, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Marks bit value 2 and schedules a pass that re-reads the adapter field and rebuilds the add
     * button listener for the new model.
     */
    public void setViewModel(NearbySessionPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelSessionList((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableField<RecyclerConfig> viewModelSessionList = null;
        RecyclerConfig viewModelSessionListGet = null;
        NearbySessionPresenter viewModel = this.viewModel;
        boolean viewModeljavaLangObjectNull = false;
        SessionListBinding.SessionClickListener viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelViewModelViewModel = null;
        // Mask 7 covers all three bits. For example, setting a new RecyclerConfig on the field
        // gives dirtyFlags of 1, so the list is reconfigured but the listener block is skipped
        // because 1 & 6 is 0.
        if((dirtyFlags & 7L) != 0L) {
            if(viewModel != null) {
                viewModelSessionList = viewModel.adapter;
            }

            // Moves slot 0 to the current model's field, or clears it when there is none, so a
            // replaced model stops driving this list.
            this.updateRegistration(0, viewModelSessionList);
            if(viewModelSessionList != null) {
                viewModelSessionListGet = viewModelSessionList.get();
            }

            // With a null model the listener local stays null and the add button loses its click
            // listener.
            if((dirtyFlags & 6L) != 0L) {
                viewModeljavaLangObjectNull = viewModel != null;
                if(viewModeljavaLangObjectNull) {
                    SessionListBinding.SessionClickListener sessionlistviewModel;
                    if(this.listener == null) {
                        sessionlistviewModel = new SessionListBinding.SessionClickListener();
                        this.listener = sessionlistviewModel;
                    } else {
                        sessionlistviewModel = this.listener;
                    }

                    viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelViewModelViewModel = sessionlistviewModel.setViewModel(viewModel);
                }
            }
        }

        if((dirtyFlags & 6L) != 0L) {
            this.addButton.setOnClickListener(viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelViewModelViewModel);
        }

        if((dirtyFlags & 7L) != 0L) {
            // Receives null when there is no model or the field holds no configuration.
            ViewBinder.setupRecyclerView(this.recyclerView, viewModelSessionListGet);
        }

    }

    /**
     * There are no included bindings, so only this binding's own flags count.
     */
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
     * Bit value 4 is in both masks, so the next pass re-reads the field and rebinds the listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Holds the model set last and calls its onAddSessionClick; setViewModel returns null for a
     * null model.
     */
    public static class SessionClickListener implements View.OnClickListener {
        private NearbySessionPresenter viewModel;

        public SessionClickListener setViewModel(NearbySessionPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null?null:this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onAddSessionClick(view);
        }
    }
}
