/*
 * Fills an activity-detail screen from an ActivityDetailViewModel, writing the title, the distance
 * with a unit suffix, the elapsed time and the date into four TextViews. Each observed field has a
 * dirty bit in mDirtyFlags and a slot for updateRegistration. setViewModel adds 0x20 and
 * invalidateAll sets 0x40, and executeBindings refreshes a view only when one of its own bits or
 * one of those two is set. distanceText depends on both distance and metric, so a change in either
 * rebuilds it. contentLayout and mapFrame are exposed as views but are not bound to anything.
 */
package com.dorravio.rideone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.ActivityDetailViewModel;

public class FragmentActivityDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with these ids take slots 6 and 7, after the root and the five tagged views; the
        // constructor reads them as contentLayout and mapFrame.
        sViewsWithIds.put(R.id.content_main, 6);
        sViewsWithIds.put(R.id.map, 7);
    }
    // views
    public final TextView titleText;
    public final LinearLayout detailsLayout;
    public final LinearLayout contentLayout;
    public final FrameLayout mapFrame;
    private final CoordinatorLayout coordinatorLayout;
    private final TextView distanceText;
    private final TextView statusText;
    private final TextView summaryText;
    // variables
    private ActivityDetailViewModel viewModel;
    // 0x1 = viewModel.title, 0x2 = viewModel.distance, 0x4 = viewModel.status,
    // 0x8 = viewModel.metric, 0x10 = viewModel.summary, 0x20 = viewModel, 0x40 = bind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots; onFieldChange maps slot 0 to title, 1 to distance, 2 to status, 3
        // to metric and 4 to summary.
        super(bindingComponent, root, 5);
        // Eight views in all: the root in slot 0, the tagged views in slots 1 to 5, and the two id
        // views in slots 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.titleText = ((TextView) bindings[1]);
        this.titleText.setTag(null);
        this.detailsLayout = ((LinearLayout) bindings[2]);
        this.detailsLayout.setTag(null);
        // contentLayout and mapFrame are found by id, so no binding tag is cleared on them.
        this.contentLayout = ((LinearLayout) bindings[6]);
        this.mapFrame = ((FrameLayout) bindings[7]);
        this.coordinatorLayout = ((CoordinatorLayout) bindings[0]);
        this.coordinatorLayout.setTag(null);
        this.distanceText = ((TextView) bindings[3]);
        this.distanceText.setTag(null);
        this.statusText = ((TextView) bindings[4]);
        this.statusText.setTag(null);
        this.summaryText = ((TextView) bindings[5]);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the bind-everything bit 0x40 and schedules the
        // first pass.
        invalidateAll();
    }

    public static FragmentActivityDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/fragment_activity_detail_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentActivityDetailBinding(bindingComponent, view);
    }

    /**
     * This method and the four below react only to fieldId 0, each setting its own bit and
     * returning true; any other id returns false.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(ObservableField<String> ViewModelDistance, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * A metric change sets 0x8, which is inside the 0x6a mask, so distanceText is rebuilt with the
     * other unit even when distance itself did not change.
     */
    private boolean onChangeViewModelMetric(ObservableField<Boolean> ViewModelMetric, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(ObservableField<String> ViewModelSummary, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(ActivityDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
        // localFieldId is the slot given to updateRegistration; an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(((ObservableField<String>) observable), fieldId);
            case 1 :
                return onChangeViewModelDistance(((ObservableField<String>) observable), fieldId);
            case 2 :
                return onChangeViewModelStatus(((ObservableField<String>) observable), fieldId);
            case 3 :
                return onChangeViewModelMetric(((ObservableField<Boolean>) observable), fieldId);
            case 4 :
                return onChangeViewModelSummary(((ObservableField<String>) observable), fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags under the lock; later changes wait for the next pass.
            mDirtyFlags = 0;
        }
        ActivityDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        ObservableField<java.lang.Boolean> viewModelMetric = null;
        java.lang.String viewModelSummaryGet;
        java.lang.String viewModelStatusGet;
        java.lang.String viewModelDistanceText;

        // 0x7f covers all seven bits; when none is set, every text stays null and no view below is
        // written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is 0x40|0x20|0x1. title is read as a plain value rather than through an
            // observable, so nothing is registered for it here; it is re-read whenever the view
            // model is set or everything is rebound.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelTitleGet = viewModel.title;
                }
            }
            // 0x6a is 0x40|0x20|0x8|0x2, so the distance text is rebuilt when distance or metric
            // changes, and on a new view model or a full rebind.
            if ((dirtyFlags & 0x6aL) != 0) {
                ObservableField<java.lang.String> viewModelDistance;
                if (viewModel != null) {
                    viewModelDistance = viewModel.distance;
                    viewModelMetric = viewModel.metric;
                } else {
                    viewModelDistance = null;
                }
                updateRegistration(1, viewModelDistance);
                // With a null view model, viewModelMetric keeps its null start value, so slot 3 is
                // cleared along with slot 1.
                updateRegistration(3, viewModelMetric);
                java.lang.String viewModelDistanceGet = viewModelDistance != null ? viewModelDistance.get() : null;
                java.lang.Boolean viewModelMetricGet = viewModelMetric != null ? viewModelMetric.get() : null;
                // String concatenation would turn a null distance into the text "null", so a null
                // distance leaves the view empty instead.
                java.lang.String viewModelDistanceWithSpace = viewModelDistanceGet + " ";
                // safeUnbox turns a null metric into false, so a missing metric value selects the
                // imperial unit.
                boolean viewModelMetricUnboxed = DynamicUtil.safeUnbox(viewModelMetricGet);
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModelMetricUnboxed) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Example: distance "12.4" with metric true gives "12.4 " followed by the
                // distance_metric string; with metric false or null, the distance_imperial string
                // follows instead.
                viewModelDistanceText = viewModelDistanceGet == null ? null : viewModelDistanceWithSpace + (viewModelMetricUnboxed
                        ? this.distanceText.getResources().getString(R.string.distance_metric)
                        : this.distanceText.getResources().getString(R.string.distance_imperial));
            } else {
                viewModelDistanceText = null;
            }
            // 0x64 is 0x40|0x20|0x4; viewModel.elapsedTime is registered in slot 2 and written to
            // statusText.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> viewModelStatus;
                if (viewModel != null) {
                    viewModelStatus = viewModel.elapsedTime;
                } else {
                    viewModelStatus = null;
                }
                updateRegistration(2, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                } else {
                    viewModelStatusGet = null;
                }
            } else {
                viewModelStatusGet = null;
            }
            // 0x70 is 0x40|0x20|0x10; viewModel.date is registered in slot 4 and written to
            // summaryText.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.String> viewModelSummary;
                if (viewModel != null) {
                    viewModelSummary = viewModel.date;
                } else {
                    viewModelSummary = null;
                }
                updateRegistration(4, viewModelSummary);
                if (viewModelSummary != null) {
                    viewModelSummaryGet = viewModelSummary.get();
                } else {
                    viewModelSummaryGet = null;
                }
            } else {
                viewModelSummaryGet = null;
            }
        } else {
            // Nothing is dirty here, and since each setText below checks its own mask, no view is
            // cleared by these nulls.
            viewModelSummaryGet = null;
            viewModelTitleGet = null;
            viewModelDistanceText = null;
            viewModelStatusGet = null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // distanceText receives null when distance is null, which leaves the view empty.
            TextViewBindingAdapter.setText(this.distanceText, viewModelDistanceText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, viewModelSummaryGet);
        }
    }
}
