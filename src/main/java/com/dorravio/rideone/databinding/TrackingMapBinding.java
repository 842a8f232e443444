/*
 * Binds the ride tracking map screen's views to two observable models. A sensor model supplies
 * display strings and a unit flag that fill five included value tiles. A map model's
 * showMyLocation flag drives the follow check box, the map container and the two overlay buttons.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits under the object lock and pushes only the
 * affected values into the views and included bindings. The check box writes back into
 * showMyLocation through an inverse listener, and invalidateAll sets the full-refresh bit so the
 * first pass fills everything.
 */
package com.dorravio.rideone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.device.MapViewModel;
import com.dorravio.rideone.device.RideSensorViewModel;
import com.dorravio.rideone.sensor.ViewBinder;

/**
 * Each included tile is kept as its own binding, so values, titles and icons are pushed through
 * that binding's setters rather than through raw views.
 */
public class TrackingMapBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TrackerDataValueSmallBinding altitudeValue;
    public final TrackerDataValueSmallBinding cadenceValue;
    public final LinearLayout cadenceLayout;
    private final LinearLayout heartRateLayout;
    public final TrackerDataValueSmallBinding heartRateValue;
    private final LinearLayout powerLayout;
    public final TrackerDataValueSmallBinding powerValue;
    public final TrackerDataValueLargeBinding speedValue;
    public final FrameLayout mapContainer;
    public final CheckBox trackCheckBox;
    public final ImageView primaryButton;
    public final ImageView secondaryButton;
    /**
     * Built once in the constructor and attached to trackCheckBox only during a full refresh; it
     * copies the box's checked state into mapActions.showMyLocation and does nothing while
     * mapActions or its flag is null.
     */
    private InverseBindingListener trackingCheckBoxCheckedAttrChanged;
    /**
     * One bit per change source: 0x1 to 0x800 come from the onFieldChange handlers, 0x2000 from
     * setMapActions, 0x8000 from setMapViewModel and 0x10000 from invalidateAll. Starting at -1,
     * with all bits set, keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 13 entries of bindings[]. Each setIncludes call names a parent view index
        // and the binding indexes its include tags fill: index 3 holds the include stored at 12
        // (altitudeValue), index 1 the large tile at 8 (speedValue), and index 2 the three small
        // tiles at 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, new String[] {"tracker_data_value_small"}, new int[] {12}, new int[] {R.layout.tracker_data_value_small});
        sIncludes.setIncludes(1, new String[] {"tracker_data_value_large"}, new int[] {8}, new int[] {R.layout.tracker_data_value_large});
        sIncludes.setIncludes(2, new String[] {"tracker_data_value_small", "tracker_data_value_small", "tracker_data_value_small"},
                new int[] {9, 10, 11},
                new int[] {R.layout.tracker_data_value_small, R.layout.tracker_data_value_small,
                        R.layout.tracker_data_value_small});
        // No view is looked up by id; every view reaches bindings[] through its tag or through an
        // include.
        sViewsWithIds = null;
    }

    private DeviceViewModel2 trackingViewModel;
    /**
     * Source of the five display strings and the metricUnits flag read in executeBindings.
     */
    private RideSensorViewModel mapViewModel;
    /**
     * Source of showMyLocation and target of both overlay button clicks.
     */
    private MapViewModel mapActions;
    /**
     * Click adapters are created on first need and then reused; later passes only swap the model
     * they hold.
     */
    private PrimaryClickListener primaryClickListener;
    private SecondaryClickListener secondaryClickListener;

    public TrackingMapBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the number of observable slots (local field ids 0 to 11) that onFieldChange
        // dispatches on; 13 below is the number of entries in bindings[].
        super(bindingComponent, root, 12);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.altitudeValue = (TrackerDataValueSmallBinding) bindings[12];
        // Makes this binding the tile's container, so a rebind request from the tile is handled
        // through this binding.
        setContainedBinding(this.altitudeValue);
        this.cadenceValue = (TrackerDataValueSmallBinding) bindings[9];
        setContainedBinding(this.cadenceValue);
        this.cadenceLayout = (LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate this view.
        this.cadenceLayout.setTag(null);
        this.heartRateLayout = (LinearLayout) bindings[2];
        this.heartRateLayout.setTag(null);
        this.heartRateValue = (TrackerDataValueSmallBinding) bindings[10];
        setContainedBinding(this.heartRateValue);
        this.powerLayout = (LinearLayout) bindings[3];
        this.powerLayout.setTag(null);
        this.powerValue = (TrackerDataValueSmallBinding) bindings[11];
        setContainedBinding(this.powerValue);
        this.speedValue = (TrackerDataValueLargeBinding) bindings[8];
        setContainedBinding(this.speedValue);
        this.mapContainer = (FrameLayout) bindings[4];
        this.mapContainer.setTag(null);
        this.trackCheckBox = (CheckBox) bindings[7];
        this.trackCheckBox.setTag(null);
        this.primaryButton = (ImageView) bindings[6];
        this.primaryButton.setTag(null);
        this.secondaryButton = (ImageView) bindings[5];
        this.secondaryButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        trackingCheckBoxCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mapActions.showMyLocation
                //         is trackCheckBox.isChecked()
                boolean trackCheckBoxCheckedNum = trackCheckBox.isChecked();
                // localize variables for thread safety
                MapViewModel mapActions = TrackingMapBinding.this.mapActions;
                if (mapActions != null) {
                    ObservableBoolean mapActionsShowMyLocation = mapActions.showMyLocation;
                    if (mapActionsShowMyLocation != null) {
                        // Setting the flag fires its change callback, which arrives in slot 2
                        // (onStateChanged). That schedules a pass that updates the map container
                        // and both buttons to match the box.
                        mapActionsShowMyLocation.set(trackCheckBoxCheckedNum);
                    }
                }
            }
        };
        // Forces the first pass to bind everything, including the one-time icons and the check box
        // listener.
        invalidateAll();
    }

    public static TrackingMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted, since the constructor casts
        // bindings[] entries by fixed index.
        if (!"layout/fragment_tracking_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackingMapBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed. 0x10000 alone is enough because every mask
            // tested in executeBindings contains that bit.
            mDirtyFlags = 0x10000L;
        }
        // Each tile is invalidated too, so its own pass refreshes every view it owns.
        speedValue.invalidateAll();
        cadenceValue.invalidateAll();
        heartRateValue.invalidateAll();
        powerValue.invalidateAll();
        altitudeValue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags under the lock, then each tile in turn, because a
            // tile may still hold unapplied values when this binding has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (speedValue.hasPendingBindings()) {
            return true;
        }
        if (cadenceValue.hasPendingBindings()) {
            return true;
        }
        if (heartRateValue.hasPendingBindings()) {
            return true;
        }
        if (powerValue.hasPendingBindings()) {
            return true;
        }
        if (altitudeValue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each onXxxChanged handler reacts only to fieldId 0, the whole-object change. It sets its bit
     * and returns true so a rebind is scheduled; any other field id returns false and schedules
     * nothing.
     */
    private boolean onAltitudeChanged(TrackerDataValueSmallBinding AltitudeValue, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCadenceChanged(TrackerDataValueSmallBinding CadenceValue, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeartRateChanged(TrackerDataValueSmallBinding HeartRateValue, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPowerChanged(TrackerDataValueSmallBinding PowerValue, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSpeedChanged(TrackerDataValueLargeBinding SpeedValue, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Serves slot 1, which executeBindings registers on mapViewModel.cscDisplay; bit 0x2 makes the
     * next pass re-read that string into cadenceValue.
     */
    private boolean onTrackingTextChanged(ObservableField<String> TrackingText, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Serves slot 9, registered on mapViewModel.metricUnits. Bit 0x200 re-reads the flag and
     * resets both unit titles; for example, a change to true leads to R.string.speed_metric and
     * R.string.elevation_metric.
     */
    private boolean onMetricChanged(ObservableField<Boolean> Metric, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Serves slot 6, registered on mapViewModel.altitudeDisplay; bit 0x40 refreshes
     * altitudeValue's value.
     */
    private boolean onDistanceTextChanged(ObservableField<String> DistanceText, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Serves slot 2, registered on mapActions.showMyLocation; bit 0x4 reruns the block that sets
     * the check box, the map container state and the button visibility.
     */
    private boolean onStateChanged(ObservableBoolean State, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Serves slot 5, registered on mapViewModel.heartRateDisplay; bit 0x20 refreshes
     * heartRateValue.
     */
    private boolean onElevationTextChanged(ObservableField<String> ElevationText, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Serves slot 7, registered on mapViewModel.cyclingPowerDisplay; bit 0x80 refreshes
     * powerValue.
     */
    private boolean onDurationTextChanged(ObservableField<String> DurationText, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Serves slot 11, registered on mapViewModel.speedDisplay; bit 0x800 refreshes speedValue.
     */
    private boolean onCaloriesTextChanged(ObservableField<String> CaloriesText, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. The handler a change
        // reaches therefore depends on the slot executeBindings used for that observable, not on
        // the handler's name.
        switch (localFieldId) {
            case 0 :
                return onCadenceChanged((TrackerDataValueSmallBinding) object, fieldId);
            case 1 :
                return onTrackingTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onStateChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onAltitudeChanged((TrackerDataValueSmallBinding) object, fieldId);
            case 4 :
                return onHeartRateChanged((TrackerDataValueSmallBinding) object, fieldId);
            case 5 :
                return onElevationTextChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onDistanceTextChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onDurationTextChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onPowerChanged((TrackerDataValueSmallBinding) object, fieldId);
            case 9 :
                return onMetricChanged((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onSpeedChanged((TrackerDataValueLargeBinding) object, fieldId);
            case 11 :
                return onCaloriesTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads this field.
     */
    public void setTrackingViewModel(DeviceViewModel2 TrackingViewModel) {
        this.trackingViewModel = TrackingViewModel;
    }

    public void setMapViewModel(RideSensorViewModel MapViewModel) {
        this.mapViewModel = MapViewModel;
        // Bit 0x8000 appears in all six masks that read mapViewModel, so a new model re-reads and
        // re-registers every one of its observables.
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners of this binding under property id 7, then schedules a pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setMapActions(MapViewModel MapActions) {
        this.mapActions = MapActions;
        synchronized (this) {
            // Bit 0x2000 makes the next pass re-read showMyLocation and point both click adapters
            // at the new model.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock. A change that arrives mid-pass
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mapViewModel
        RideSensorViewModel mapViewModel = this.mapViewModel;
        // mapViewModel.altitudeDisplay
        ObservableField<String> mapViewModelAltitudeDisplay = null;
        // mapViewModel.cscDisplay
        ObservableField<String> mapViewModelCscDisplay = null;
        // mapViewModel.heartRateDisplay
        ObservableField<String> mapViewModelHeartRateDisplay = null;
        // mapViewModel.speedDisplay
        ObservableField<String> mapViewModelSpeedDisplay = null;
        // mapViewModel.cyclingPowerDisplay
        ObservableField<String> mapViewModelCyclingPowerDisplay = null;
        // mapViewModel.metricUnits
        ObservableField<Boolean> mapViewModelMetricUnits = null;
        String mapViewModelAltitudeDisplay_get = null;
        String mapViewModelCscDisplay_get = null;
        String mapViewModelHeartRateDisplay_get = null;
        String mapViewModelSpeedDisplay_get = null;
        String mapViewModelCyclingPowerDisplay_get = null;
        // unit captions chosen by mapViewModel.metricUnits
        String speedCaption = null;
        String elevationCaption = null;
        // mapActions
        MapViewModel mapActions = this.mapActions;
        // mapActions.showMyLocation
        ObservableBoolean mapActionsShowMyLocation = null;
        // mapActions.showMyLocation.get()
        boolean mapActionsShowMyLocationIsChecked = false;
        // !mapActions.showMyLocation.get()
        boolean mapActionsShowMyLocationNotChecked = false;
        PrimaryClickListener primaryClickListenerWithMapActions = null;
        SecondaryClickListener secondaryClickListenerWithMapActions = null;

        // Runs on a full refresh, a new mapActions, or a showMyLocation change (0x10000, 0x2000,
        // 0x4).
        if ((dirtyFlags & 0x12004L) != 0) {
            if (mapActions != null) {
                // read mapActions.showMyLocation
                mapActionsShowMyLocation = mapActions.showMyLocation;
            }
            // Registering null when mapActions is absent drops the earlier registration in slot 2,
            // so an old model's flag stops triggering passes.
            updateRegistration(2, mapActionsShowMyLocation);

            if (mapActionsShowMyLocation != null) {
                // read mapActions.showMyLocation.get()
                mapActionsShowMyLocationIsChecked = mapActionsShowMyLocation.get();
            }
            // With no mapActions or no flag, IsChecked stays false, which leaves the map container
            // enabled and the buttons' hidden state false.
            mapActionsShowMyLocationNotChecked = !mapActionsShowMyLocationIsChecked;

            // Listeners are rebuilt only when the model itself may have changed, not on every flag
            // toggle. When mapActions is null, both locals stay null and the buttons end up with
            // no click listener.
            if ((dirtyFlags & 0x12000L) != 0 && mapActions != null) {
                if (primaryClickListener == null) {
                    primaryClickListenerWithMapActions = primaryClickListener = new PrimaryClickListener();
                } else {
                    primaryClickListenerWithMapActions = primaryClickListener;
                }
                // setValue returns the adapter itself for a non-null model and null otherwise.
                primaryClickListenerWithMapActions = primaryClickListenerWithMapActions.setValue(mapActions);
                if (secondaryClickListener == null) {
                    secondaryClickListenerWithMapActions = secondaryClickListener = new SecondaryClickListener();
                } else {
                    secondaryClickListenerWithMapActions = secondaryClickListener;
                }
                secondaryClickListenerWithMapActions = secondaryClickListenerWithMapActions.setValue(mapActions);
            }
        }
        // 0x18ae2 is the union of the six per-observable masks below, so this test skips all
        // mapViewModel reads when none of them is dirty.
        if ((dirtyFlags & 0x18ae2L) != 0) {
            if ((dirtyFlags & 0x18002L) != 0) {
                if (mapViewModel != null) {
                    // read mapViewModel.cscDisplay
                    mapViewModelCscDisplay = mapViewModel.cscDisplay;
                }
                updateRegistration(1, mapViewModelCscDisplay);

                if (mapViewModelCscDisplay != null) {
                    // read mapViewModel.cscDisplay.get()
                    mapViewModelCscDisplay_get = mapViewModelCscDisplay.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (mapViewModel != null) {
                    // read mapViewModel.heartRateDisplay
                    mapViewModelHeartRateDisplay = mapViewModel.heartRateDisplay;
                }
                updateRegistration(5, mapViewModelHeartRateDisplay);

                if (mapViewModelHeartRateDisplay != null) {
                    // read mapViewModel.heartRateDisplay.get()
                    mapViewModelHeartRateDisplay_get = mapViewModelHeartRateDisplay.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (mapViewModel != null) {
                    // read mapViewModel.altitudeDisplay
                    mapViewModelAltitudeDisplay = mapViewModel.altitudeDisplay;
                }
                updateRegistration(6, mapViewModelAltitudeDisplay);

                if (mapViewModelAltitudeDisplay != null) {
                    // read mapViewModel.altitudeDisplay.get()
                    mapViewModelAltitudeDisplay_get = mapViewModelAltitudeDisplay.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (mapViewModel != null) {
                    // read mapViewModel.cyclingPowerDisplay
                    mapViewModelCyclingPowerDisplay = mapViewModel.cyclingPowerDisplay;
                }
                updateRegistration(7, mapViewModelCyclingPowerDisplay);

                if (mapViewModelCyclingPowerDisplay != null) {
                    // read mapViewModel.cyclingPowerDisplay.get()
                    mapViewModelCyclingPowerDisplay_get = mapViewModelCyclingPowerDisplay.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                if (mapViewModel != null) {
                    // read mapViewModel.metricUnits
                    mapViewModelMetricUnits = mapViewModel.metricUnits;
                }
                updateRegistration(9, mapViewModelMetricUnits);

                // read mapViewModel.metricUnits.get()
                boolean mapViewModelMetricUnitsGet = DynamicUtil.safeUnbox(mapViewModelMetricUnits != null ? mapViewModelMetricUnits.get() : null);
                if ((dirtyFlags & 0x18200L) != 0) {
                    if (mapViewModelMetricUnitsGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if (mapViewModelMetricUnitsGet) {
                    speedCaption = getRoot().getResources().getString(R.string.speed_metric);
                } else {
                    speedCaption = getRoot().getResources().getString(R.string.speed_imperial);
                }
                elevationCaption = mapViewModelMetricUnitsGet ? getRoot().getResources().getString(R.string.elevation_metric)
                        : getRoot().getResources().getString(R.string.elevation_imperial);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (mapViewModel != null) {
                    // read mapViewModel.speedDisplay
                    mapViewModelSpeedDisplay = mapViewModel.speedDisplay;
                }
                updateRegistration(11, mapViewModelSpeedDisplay);

                if (mapViewModelSpeedDisplay != null) {
                    // read mapViewModel.speedDisplay.get()
                    mapViewModelSpeedDisplay_get = mapViewModelSpeedDisplay.get();
                }
            }
        }
        // Static icons and titles, plus the check box listeners, are set only on a full refresh.
        // altitudeValue and speedValue take their titles from the unit captions instead.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.cadenceValue.setIcon(getDrawableFromResource(getRoot(), R.drawable.cadence_icon));
            this.cadenceValue.setTitle(getRoot().getResources().getString(R.string.cadence_metric));
            this.altitudeValue.setIcon(getDrawableFromResource(getRoot(), R.drawable.altitude_icon));
            this.heartRateValue.setIcon(getDrawableFromResource(getRoot(), R.drawable.heartrate_icon));
            this.heartRateValue.setTitle(getRoot().getResources().getString(R.string.heartrate_metric));
            this.powerValue.setIcon(getDrawableFromResource(getRoot(), R.drawable.power_icon));
            this.powerValue.setTitle(getRoot().getResources().getString(R.string.power_metric));
            this.speedValue.setIcon(getDrawableFromResource(getRoot(), R.drawable.speed_meter_icon));
            // Passing null for the plain listener leaves only the inverse listener, which writes
            // the checked state back into the model.
            CompoundButtonBindingAdapter.setListeners(this.trackCheckBox, (CompoundButton.OnCheckedChangeListener) null, this.trackingCheckBoxCheckedAttrChanged);
        }
        // Values are pushed only for dirty sources; a null string, from no model or no value, is
        // handed to the tile as is.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.cadenceValue.setValue(mapViewModelCscDisplay_get);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.altitudeValue.setValue(mapViewModelAltitudeDisplay_get);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.altitudeValue.setTitle(elevationCaption);
            this.speedValue.setTitle(speedCaption);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.heartRateValue.setValue(mapViewModelHeartRateDisplay_get);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.powerValue.setValue(mapViewModelCyclingPowerDisplay_get);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.speedValue.setValue(mapViewModelSpeedDisplay_get);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            // While the box is checked, the map container is made non-focusable, disabled and
            // non-clickable, and setHidden receives true for both buttons; unchecking reverses all
            // of these.
            mapContainer.setFocusable(mapActionsShowMyLocationNotChecked);
            mapContainer.setEnabled(mapActionsShowMyLocationNotChecked);
            mapContainer.setClickable(mapActionsShowMyLocationNotChecked);
            // setChecked only touches the box when its state differs, so the inverse listener does
            // not echo the same value back in a loop.
            CompoundButtonBindingAdapter.setChecked(trackCheckBox, mapActionsShowMyLocationIsChecked);
            ViewBinder.setHidden(primaryButton, mapActionsShowMyLocationIsChecked);
            ViewBinder.setHidden(secondaryButton, mapActionsShowMyLocationIsChecked);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListenerWithMapActions);
            this.secondaryButton.setOnClickListener(secondaryClickListenerWithMapActions);
        }
        // Tiles run last, after their values and titles were set above, so they render this pass's
        // values immediately instead of waiting for their own pass.
        executeBindingsOn(this.speedValue);
        executeBindingsOn(this.cadenceValue);
        executeBindingsOn(this.heartRateValue);
        executeBindingsOn(this.powerValue);
        executeBindingsOn(this.altitudeValue);
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the current map model for primaryButton; clicks call onClickZoomOut on it.
         */
        private MapViewModel value;
        public PrimaryClickListener setValue(MapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickZoomOut(arg0);
        }
    }
    /**
     * Same pattern for secondaryButton, routing clicks to onClickMyLocation.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private MapViewModel value;
        public SecondaryClickListener setValue(MapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyLocation(arg0);
        }
    }
}
