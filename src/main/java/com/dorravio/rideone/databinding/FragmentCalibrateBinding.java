/*
 * Drives a calibration screen from a CalibrationViewModel: three images, a message given as a
 * string resource id, and an action button whose label, click handler and clickability follow the
 * model. Six observable fields each own a registration slot from 0 to 5 and a dirty bit from 0x1
 * to 0x20. setViewModel adds 0x40 and invalidateAll sets 0x80; both bits sit in every mask, so
 * either one refreshes every view. executeBindings snapshots the bits, re-reads only the affected
 * fields, then pushes the values to the views. Clicks pass through one reused
 * CalibrateClickListener, which holds the current view model.
 */
package com.dorravio.rideone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.CalibrationViewModel;
import com.dorravio.rideone.sensor.ViewBinder;

public class FragmentCalibrateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView iconImage;
    private final RelativeLayout rootLayout;
    public final TextView countText;
    public final Button actionButton;
    public final ImageView indicatorImage;
    public final ImageView statusImage;
    private CalibrationViewModel viewModel;
    private CalibrateClickListener clickListener;
    // 0x1 = stepIcon, 0x2 = count, 0x4 = status, 0x8 = saved, 0x10 = done,
    // 0x20 = index, 0x40 = viewModel, 0x80 = bind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCalibrateBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable slots: 0 stepIcon, 1 message, 2 bannerImage, 3 isEnabled, 4
        // isCalibrationDone and 5 image, as onFieldChange dispatches them.
        super(bindingComponent, root, 6);
        // Six views: the root in slot 0 and the five tagged views in slots 1 to 5; no id lookup is
        // needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconImage = ((ImageView) bindings[1]);
        this.iconImage.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.countText = ((TextView) bindings[3]);
        this.countText.setTag(null);
        this.actionButton = ((Button) bindings[4]);
        this.actionButton.setTag(null);
        this.indicatorImage = ((ImageView) bindings[5]);
        this.indicatorImage.setTag(null);
        this.statusImage = ((ImageView) bindings[2]);
        this.statusImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the bind-everything bit 0x80 and schedules the
        // first pass.
        invalidateAll();
    }

    public static FragmentCalibrateBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/fragment_calibrate_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentCalibrateBinding(bindingComponent, view);
    }

    /**
     * This method and the five below mark their own bit only for fieldId 0; any other id returns
     * false and triggers no rebind.
     */
    private boolean onChangeViewModelStepIcon(ObservableField<Integer> ViewModelStepIcon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<Integer> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaved(ObservableField<Boolean> ViewModelSaved, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelDone(ObservableField<Boolean> ViewModelDone, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(ObservableField<Integer> ViewModelIndex, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(CalibrationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies this binding's property listeners, then schedules a pass in which every view is
        // refreshed, because 0x40 is in each mask below.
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; any slot outside 0 to 5 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStepIcon(((ObservableField<Integer>) observable), fieldId);
            case 1 :
                return onChangeViewModelCount(((ObservableField<Integer>) observable), fieldId);
            case 2 :
                return onChangeViewModelStatus(((ObservableField<Integer>) observable), fieldId);
            case 3 :
                return onChangeViewModelSaved(((ObservableField<Boolean>) observable), fieldId);
            case 4 :
                return onChangeViewModelDone(((ObservableField<Boolean>) observable), fieldId);
            case 5 :
                return onChangeViewModelIndex(((ObservableField<Integer>) observable), fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and zeroes the flags under the lock, so changes arriving mid-pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalibrationViewModel viewModel = this.viewModel;
        ObservableField<java.lang.Integer> viewModelStepIcon = null;
        int viewModelCountGet = 0;
        CalibrateClickListener viewModelOnStepButtonClick = null;
        int viewModelStepIconGet = 0;
        int viewModelStatusGet;
        int viewModelIndexGet;
        boolean viewModelSavedGet;
        java.lang.String actionButtonText;

        // 0xff matches any bit; with none set, the values fall back to 0, false or null, and no
        // view is written.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80|0x40|0x1. With a null view model, viewModelStepIcon stays null, so slot
            // 0 is cleared and safeUnbox yields 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelStepIcon = viewModel.stepIcon;
                }
                updateRegistration(0, viewModelStepIcon);
                viewModelStepIconGet = DynamicUtil.safeUnbox(viewModelStepIcon != null ? viewModelStepIcon.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<java.lang.Integer> viewModelCount;
                if (viewModel != null) {
                    // viewModel.message is registered in slot 1 under bit 0x2 and unboxes to 0
                    // when the field or its value is null.
                    viewModelCount = viewModel.message;
                } else {
                    viewModelCount = null;
                }
                updateRegistration(1, viewModelCount);
                viewModelCountGet = DynamicUtil.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.Integer> viewModelStatus;
                if (viewModel != null) {
                    // viewModel.bannerImage is registered in slot 2 under bit 0x4; its value goes
                    // to statusImage.
                    viewModelStatus = viewModel.bannerImage;
                } else {
                    viewModelStatus = null;
                }
                updateRegistration(2, viewModelStatus);
                viewModelStatusGet = DynamicUtil.safeUnbox(viewModelStatus != null ? viewModelStatus.get() : null);
            } else {
                viewModelStatusGet = 0;
            }
            // The 0xc8 branch reads isEnabled and also rebuilds the click listener, so the handler
            // and the clickability are always set together. Example: isEnabled turning false sets
            // 0x8, and setOnClick then receives the same listener with clickable false.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.Boolean> viewModelSaved;
                if (viewModel != null) {
                    CalibrateClickListener listener;
                    // The listener is created the first time it is needed and reused afterwards;
                    // only the view model it holds changes.
                    if (clickListener == null) {
                        listener = new CalibrateClickListener();
                        clickListener = listener;
                    } else {
                        listener = clickListener;
                    }
                    viewModelOnStepButtonClick = listener.setViewModel(viewModel);
                    viewModelSaved = viewModel.isEnabled;
                } else {
                    viewModelSaved = null;
                    viewModelOnStepButtonClick = null;
                }
                updateRegistration(3, viewModelSaved);
                // A null isEnabled unboxes to false, so the button is left not clickable.
                viewModelSavedGet = DynamicUtil.safeUnbox(viewModelSaved != null ? viewModelSaved.get() : null);
            } else {
                viewModelSavedGet = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<java.lang.Boolean> viewModelDone;
                if (viewModel != null) {
                    viewModelDone = viewModel.isCalibrationDone;
                } else {
                    viewModelDone = null;
                }
                updateRegistration(4, viewModelDone);
                // A null done value unboxes to false and selects the next label.
                boolean viewModelDoneGet = DynamicUtil.safeUnbox(viewModelDone != null ? viewModelDone.get() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelDoneGet) {
                        dirtyFlags = 0x200L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x100L | dirtyFlags;
                    }
                }
                // Example: isCalibrationDone true gives the calibrate_done string, while false or
                // null gives calibrate_next. Both are read from the button's resources.
                actionButtonText = viewModelDoneGet
                        ? this.actionButton.getResources().getString(R.string.calibrate_done)
                        : this.actionButton.getResources().getString(R.string.calibrate_next);
            } else {
                actionButtonText = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<java.lang.Integer> viewModelIndex;
                if (viewModel != null) {
                    // viewModel.image is registered in slot 5 under bit 0x20; its value goes to
                    // iconImage.
                    viewModelIndex = viewModel.image;
                } else {
                    viewModelIndex = null;
                }
                updateRegistration(5, viewModelIndex);
                viewModelIndexGet = DynamicUtil.safeUnbox(viewModelIndex != null ? viewModelIndex.get() : null);
            } else {
                viewModelIndexGet = 0;
            }
        } else {
            viewModelIndexGet = 0;
            viewModelStepIconGet = 0;
            viewModelStatusGet = 0;
            actionButtonText = null;
            viewModelSavedGet = false;
            viewModelCountGet = 0;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Each image view receives its raw int through ViewBinder.setImage: iconImage gets
            // image, indicatorImage gets stepIcon and statusImage gets bannerImage.
            ViewBinder.setImage(this.iconImage, viewModelIndexGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The message is a string resource id.
            this.countText.setText(viewModelCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Whether the button is clickable follows viewModel.isEnabled.
            ViewBindingAdapter.setOnClick(this.actionButton, viewModelOnStepButtonClick, viewModelSavedGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBinder.setImage(this.indicatorImage, viewModelStepIconGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBinder.setImage(this.statusImage, viewModelStatusGet);
        }
    }

    // Forwards clicks on the action button to the view model
    public static class CalibrateClickListener implements View.OnClickListener {
        /**
         * The view model that clicks are forwarded to; it is replaced on each pass in which 0xc8
         * is set and the view model is non-null.
         */
        private CalibrationViewModel value;

        public CalibrateClickListener setViewModel(CalibrationViewModel value) {
            this.value = value;
            // Returning null for a null model means setOnClick receives no listener, so the button
            // has no click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Within this binding, the listener is attached only after setViewModel has returned
            // it for a non-null model; the clicked view is passed on to onStepButtonClick.
            this.value.onStepButtonClick(arg0);
        }
    }
}
