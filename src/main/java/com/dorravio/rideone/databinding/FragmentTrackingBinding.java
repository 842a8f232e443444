/*
 * Binds a tracking screen's inflated layout to two view models: it stores the layout's views and
 * nine included value widgets, then copies sensor readings, unit labels, Euler-angle readings and
 * one angle value into them. Setters and observable callbacks only set bits in the shared long
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later snapshots and
 * clears those bits, and refreshes only the widgets whose bits are set. Each observable field read
 * from a view model is registered in a numbered slot, and onFieldChange maps that slot number back
 * to its bit. invalidateAll sets the one bit that every refresh mask contains, so the first pass
 * fills every widget, static icons and titles included.
 */
package com.dorravio.rideone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.EulerAngleViewModel;
import com.dorravio.rideone.device.RideSensorViewModel;
import com.dorravio.rideone.view.RideOneSurfaceView;

public class FragmentTrackingBinding extends ViewDataBinding {

    /**
     * Records which container views hold which included layouts, keyed by binding index.
     * mapBindings uses it to place each include at the index the constructor casts from; for
     * example, index 11 becomes the TrackerDataValueLargeBinding stored in elevation.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id rather than by a binding tag; the grade bounding
     * box image is placed at index 18 this way.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TrackerDataValueMediumBinding cadence;
    public final LinearLayout trackerRow;
    public final View divider;
    public final TrackerDataValueMediumBinding altitude;
    public final ImageView gradeBoundingBoxContainer;
    public final TrackerDataValueSmallBinding grade;
    public final TrackerDataValueMediumBinding heartRate;
    private final CoordinatorLayout coordinator;
    private final RelativeLayout rootLayout;
    private final LinearLayout powerRow;
    private final RelativeLayout headerLayout;
    public final TrackerDataValueMediumBinding power;
    public final TrackerDataValueSmallBinding pressure;
    public final TrackerDataValueSmallBinding speed;
    public final TrackerDataValueLargeBinding elevation;
    public final RideOneSurfaceView routeSurface;
    public final TrackerDataValueSmallBinding temperature;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final LinearLayout bottomRow;
    /**
     * Pending-change bits, read and written only inside synchronized(this). 0x1000000 means
     * refresh everything, 0x400000 means a new trackerData, and 0x800000 means a new
     * trackerDetail. The lower bits stand one per observed slot: slot 2 sets 0x4, slot 19 sets
     * 0x80000, and so on.
     */
    private long mDirtyFlags;
    /**
     * Sensor view model whose display fields feed the value widgets; it may be null, and then the
     * next pass writes null values and unregisters its slots.
     */
    private RideSensorViewModel mTrackerData;
    /**
     * Supplies the pitch and roll strings and the angle value sent to routeSurface; null is
     * allowed and yields null values.
     */
    private EulerAngleViewModel mTrackerDetail;

    /**
     * The 21 passed to super is the number of observable slots, matching cases 0 to 20 in
     * onFieldChange. The 19 passed to mapBindings is the number of view indices, 0 to 18. Starting
     * mDirtyFlags at -1 makes every bit read as dirty until invalidateAll replaces it.
     */
    public FragmentTrackingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 21);
        this.mDirtyFlags = -1;
        // bindings holds views and included bindings by index. Entries named in sIncludes are
        // bindings and the rest are plain views, so each cast below has to agree with sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cadence = (TrackerDataValueMediumBinding) bindings[14];
        // Marks the include as a child of this binding, so rebind requests from the child are
        // routed through this one.
        setContainedBinding(this.cadence);
        this.trackerRow = (LinearLayout) bindings[1];
        // mapBindings found this view by its tag; the tag is cleared once the view is stored in a
        // field.
        this.trackerRow.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.altitude = (TrackerDataValueMediumBinding) bindings[17];
        setContainedBinding(this.altitude);
        // No tag is cleared here because this view was found by id through sViewsWithIds, not by a
        // tag.
        this.gradeBoundingBoxContainer = (ImageView) bindings[18];
        this.grade = (TrackerDataValueSmallBinding) bindings[9];
        setContainedBinding(this.grade);
        this.heartRate = (TrackerDataValueMediumBinding) bindings[15];
        setContainedBinding(this.heartRate);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.powerRow = (LinearLayout) bindings[5];
        this.powerRow.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[6];
        this.headerLayout.setTag(null);
        this.power = (TrackerDataValueMediumBinding) bindings[16];
        setContainedBinding(this.power);
        this.pressure = (TrackerDataValueSmallBinding) bindings[13];
        setContainedBinding(this.pressure);
        this.speed = (TrackerDataValueSmallBinding) bindings[10];
        setContainedBinding(this.speed);
        this.elevation = (TrackerDataValueLargeBinding) bindings[11];
        setContainedBinding(this.elevation);
        this.routeSurface = (RideOneSurfaceView) bindings[3];
        this.routeSurface.setTag(null);
        this.temperature = (TrackerDataValueSmallBinding) bindings[12];
        setContainedBinding(this.temperature);
        this.leftColumn = (LinearLayout) bindings[4];
        this.leftColumn.setTag(null);
        this.rightColumn = (LinearLayout) bindings[7];
        this.rightColumn.setTag(null);
        this.bottomRow = (LinearLayout) bindings[8];
        this.bottomRow.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the -1 flags with the full-refresh bit and requests the first pass, which fills
        // icons, titles and values.
        invalidateAll();
    }

    public static FragmentTrackingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, ends in a RuntimeException whose message shows the tag
        // that was found.
        if (!"layout/fragment_tracking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTrackingBinding(bindingComponent, view);
    }

    /**
     * Handles slot 2, which executeBindings fills with trackerData's temperatureDisplay. Only
     * fieldId 0, the whole-value change an ObservableField reports on set, counts: it sets 0x4 and
     * returns true so the base class requests a rebind. Any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeStringField(ObservableField<String> stringField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 18 and sets 0x40000. No mask tested in executeBindings contains that bit, so
     * its only effect is that hasPendingBindings reports true until the next pass clears the
     * flags.
     */
    private boolean onChangeElevation(TrackerDataValueLargeBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 262144;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 3 and sets 0x8, a bit that, like 0x40000, appears in no mask in
     * executeBindings.
     */
    private boolean onChangeCadenceValue(TrackerDataValueMediumBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 0 and sets 0x1, which executeBindings does not test.
     */
    private boolean onChangeGradeValue(TrackerDataValueSmallBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 4, which holds trackerData's cscDisplay. Bit 0x10 reruns the 0x1400010 section,
     * which rereads that field and sets cadence's value.
     */
    private boolean onChangeTrackerName(ObservableField<String> trackerName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 6 and sets 0x40, which no mask in executeBindings tests.
     */
    private boolean onChangeAltitudeValue(TrackerDataValueMediumBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 64;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 1 and sets 0x2, which executeBindings does not test.
     */
    private boolean onChangeSpeedValue(TrackerDataValueSmallBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 5, which holds trackerDetail's pitchDisplay. Bit 0x20 reruns the section that
     * sets grade's value.
     */
    private boolean onChangeTemperature(ObservableField<String> temperature, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 7 and sets 0x80, which no mask in executeBindings tests.
     */
    private boolean onChangePowerValue(TrackerDataValueMediumBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 128;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 8 and sets 0x100, which no mask in executeBindings tests.
     */
    private boolean onChangeHeartRateValue(TrackerDataValueSmallBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 256;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 9, which holds heartRateDisplay. Bit 0x200 reruns the section that sets
     * heartRate's value.
     */
    private boolean onChangeDistance(ObservableField<String> distance, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 512;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 16 and sets 0x10000, which no mask in executeBindings tests.
     */
    private boolean onChangeFlagValue(TrackerDataValueMediumBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 65536;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 20 and sets 0x100000, which no mask in executeBindings tests.
     */
    private boolean onChangePressureValue(TrackerDataValueSmallBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1048576;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 10, which holds altitudeDisplay. Bit 0x400 reruns the section that sets
     * altitude's value.
     */
    private boolean onChangeCadence(ObservableField<String> cadence, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1024;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 11, which holds trackerDetail's rollDisplay. Bit 0x800 reruns the section that
     * sets the speed widget's value.
     */
    private boolean onChangeSpeedText(ObservableField<String> speedText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2048;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 12, which holds cyclingPowerDisplay. Bit 0x1000 reruns the section that sets
     * power's value.
     */
    private boolean onChangeGradeText(ObservableField<String> gradeText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4096;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 13, which holds pressureDisplay. Bit 0x2000 reruns the section that sets
     * pressure's value.
     */
    private boolean onChangeAltitudeText(ObservableField<String> altitudeText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8192;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 14, which holds metricPower. Bit 0x4000 reruns the choice of the pressure and
     * temperature unit strings.
     */
    private boolean onChangeMetricFlag(ObservableField<Boolean> metricFlag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 16384;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 15, which holds trackerDetail's eulerAngles. Bit 0x8000 makes the next pass
     * forward its current value to routeSurface again.
     */
    private boolean onChangeRouteData(ObservableField<org.b.g.a.a_2> routeData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 32768;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 17, which holds metricUnits. Bit 0x20000 reruns the choice of the speed and
     * elevation unit strings.
     */
    private boolean onChangeImperialFlag(ObservableField<Boolean> imperialFlag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 131072;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 19, which holds speedDisplay. Bit 0x80000 reruns the section that sets the
     * elevation widget's value.
     */
    private boolean onChangeElevationText(ObservableField<String> elevationText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 524288;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 is in every trackerDetail mask, so the next pass rereads pitch, roll and angles
     * from the new object and moves slots 5, 11 and 15 onto its fields. Property id 3 is reported
     * to listeners on this binding.
     */
    public void setTrackerDetail(EulerAngleViewModel trackerDetail) {
        this.mTrackerDetail = trackerDetail;
        synchronized (this) {
            mDirtyFlags |= 8388608;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x400000 is in every sensor mask, so the next pass rereads and re-registers all sensor
     * fields of the new object. The change is reported under property id 7.
     */
    public void setTrackerData(RideSensorViewModel trackerData) {
        this.mTrackerData = trackerData;
        synchronized (this) {
            mDirtyFlags |= 4194304;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnVal;
        switch (localFieldId) {
            case 0:
                returnVal = onChangeGradeValue((TrackerDataValueSmallBinding) object, fieldId);
                return returnVal;
            case 1:
                returnVal = onChangeSpeedValue((TrackerDataValueSmallBinding) object, fieldId);
                return returnVal;
            case 2:
                returnVal = onChangeStringField((ObservableField<String>) object, fieldId);
                return returnVal;
            case 3:
                returnVal = onChangeCadenceValue((TrackerDataValueMediumBinding) object, fieldId);
                return returnVal;
            case 4:
                returnVal = onChangeTrackerName((ObservableField<String>) object, fieldId);
                return returnVal;
            case 5:
                returnVal = onChangeTemperature((ObservableField<String>) object, fieldId);
                return returnVal;
            case 6:
                returnVal = onChangeAltitudeValue((TrackerDataValueMediumBinding) object, fieldId);
                return returnVal;
            case 7:
                returnVal = onChangePowerValue((TrackerDataValueMediumBinding) object, fieldId);
                return returnVal;
            case 8:
                returnVal = onChangeHeartRateValue((TrackerDataValueSmallBinding) object, fieldId);
                return returnVal;
            case 9:
                returnVal = onChangeDistance((ObservableField<String>) object, fieldId);
                return returnVal;
            case 10:
                returnVal = onChangeCadence((ObservableField<String>) object, fieldId);
                return returnVal;
            case 11:
                returnVal = onChangeSpeedText((ObservableField<String>) object, fieldId);
                return returnVal;
            case 12:
                returnVal = onChangeGradeText((ObservableField<String>) object, fieldId);
                return returnVal;
            case 13:
                returnVal = onChangeAltitudeText((ObservableField<String>) object, fieldId);
                return returnVal;
            case 14:
                returnVal = onChangeMetricFlag((ObservableField<Boolean>) object, fieldId);
                return returnVal;
            case 15:
                returnVal = onChangeRouteData((ObservableField<org.b.g.a.a_2>) object, fieldId);
                return returnVal;
            case 16:
                returnVal = onChangeFlagValue((TrackerDataValueMediumBinding) object, fieldId);
                return returnVal;
            case 17:
                returnVal = onChangeImperialFlag((ObservableField<Boolean>) object, fieldId);
                return returnVal;
            case 18:
                returnVal = onChangeElevation((TrackerDataValueLargeBinding) object, fieldId);
                return returnVal;
            case 19:
                returnVal = onChangeElevationText((ObservableField<String>) object, fieldId);
                return returnVal;
            case 20:
                returnVal = onChangePressureValue((TrackerDataValueSmallBinding) object, fieldId);
                return returnVal;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String altitudeValue = null;
        ObservableField<String> temperatureField = null;
        String temperatureValue = null;
        String heartRateValue = null;
        String cadenceValue = null;
        RideSensorViewModel rideSensorViewModelTrackerData = this.mTrackerData;
        EulerAngleViewModel eulerAngleViewModelTrackerDetail = this.mTrackerDetail;
        String pressureUnit;
        String pressureValue;
        String temperatureUnit;
        String speedUnit;
        String powerValue;
        String elevationUnit;
        String speedValue;
        // This mask is the union of every sensor slot bit plus 0x400000 and 0x1000000. When none
        // of those is set, the else branch nulls all sensor locals, and no setter below reads them
        // because each setter is guarded by a bit from this union.
        if ((dirtyFlags & 0x14a7614L) != 0) {
            // Each inner block reads the field from the view model, or null when there is none,
            // moves its slot onto that field, and reads the current value. For example, if only
            // speedDisplay changed, the flags are 0x80000 and only the 0x1480000 block runs.
            if ((dirtyFlags & 0x1400004L) != 0) {
                if (rideSensorViewModelTrackerData != null) {
                    temperatureField = rideSensorViewModelTrackerData.temperatureDisplay;
                }
                // updateRegistration moves the listener in slot 2 to the given field, dropping the
                // previous one; passing null leaves the slot unwatched.
                updateRegistration(2, temperatureField);
                if (temperatureField != null) {
                    temperatureValue = temperatureField.get();
                }
            }
            if ((dirtyFlags & 0x1400010L) != 0) {
                ObservableField<String> cadenceField;
                if (rideSensorViewModelTrackerData != null) {
                    cadenceField = rideSensorViewModelTrackerData.cscDisplay;
                } else {
                    cadenceField = null;
                }
                updateRegistration(4, cadenceField);
                if (cadenceField != null) {
                    cadenceValue = cadenceField.get();
                }
            }
            if ((dirtyFlags & 0x1400200L) != 0) {
                ObservableField<String> heartRateField;
                if (rideSensorViewModelTrackerData != null) {
                    heartRateField = rideSensorViewModelTrackerData.heartRateDisplay;
                } else {
                    heartRateField = null;
                }
                updateRegistration(9, heartRateField);
                if (heartRateField != null) {
                    heartRateValue = heartRateField.get();
                }
            }
            if ((dirtyFlags & 0x1400400L) != 0) {
                ObservableField<String> altitudeField;
                if (rideSensorViewModelTrackerData != null) {
                    altitudeField = rideSensorViewModelTrackerData.altitudeDisplay;
                } else {
                    altitudeField = null;
                }
                updateRegistration(10, altitudeField);
                if (altitudeField != null) {
                    altitudeValue = altitudeField.get();
                }
            }
            if ((dirtyFlags & 0x1401000L) != 0) {
                ObservableField<String> powerField;
                if (rideSensorViewModelTrackerData != null) {
                    powerField = rideSensorViewModelTrackerData.cyclingPowerDisplay;
                } else {
                    powerField = null;
                }
                updateRegistration(12, powerField);
                if (powerField != null) {
                    powerValue = powerField.get();
                } else {
                    powerValue = null;
                }
            } else {
                powerValue = null;
            }
            if ((dirtyFlags & 0x1402000L) != 0) {
                ObservableField<String> pressureField;
                if (rideSensorViewModelTrackerData != null) {
                    pressureField = rideSensorViewModelTrackerData.pressureDisplay;
                } else {
                    pressureField = null;
                }
                updateRegistration(13, pressureField);
                if (pressureField != null) {
                    pressureValue = pressureField.get();
                } else {
                    pressureValue = null;
                }
            } else {
                pressureValue = null;
            }
            if ((dirtyFlags & 0x1404000L) != 0) {
                ObservableField<Boolean> metricFlag;
                if (rideSensorViewModelTrackerData != null) {
                    metricFlag = rideSensorViewModelTrackerData.metricPower;
                } else {
                    metricFlag = null;
                }
                updateRegistration(14, metricFlag);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // flag selects the imperial strings.
                boolean metricFlagGetValue = DynamicUtil.safeUnbox(metricFlag != null ? metricFlag.get() : null);
                if ((dirtyFlags & 0x1404000L) != 0) {
                    if (metricFlagGetValue) {
                        dirtyFlags |= 0x4000000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x20000000L;
                    }
                }
                if (metricFlagGetValue) {
                    temperatureUnit = getRoot().getResources().getString(R.string.temperature_metric);
                } else {
                    temperatureUnit = getRoot().getResources().getString(R.string.temperature_imperial);
                }
                // The same flag picks the pressure unit; both strings become titles of the
                // pressure and temperature widgets further down.
                pressureUnit = metricFlagGetValue ? getRoot().getResources().getString(R.string.pressure_metric)
                        : getRoot().getResources().getString(R.string.pressure_imperial);
            } else {
                pressureUnit = null;
                temperatureUnit = null;
            }
            if ((dirtyFlags & 0x1420000L) != 0) {
                ObservableField<Boolean> imperialFlag;
                if (rideSensorViewModelTrackerData != null) {
                    // The metricUnits field of the view model sits in slot 17. Its value picks the
                    // speed unit and the elevation unit.
                    imperialFlag = rideSensorViewModelTrackerData.metricUnits;
                } else {
                    imperialFlag = null;
                }
                updateRegistration(17, imperialFlag);
                // A null field or null value unboxes to false, which selects speed_imperial and
                // elevation_imperial.
                boolean imperialFlagGetValue = DynamicUtil.safeUnbox(imperialFlag != null ? imperialFlag.get() : null);
                if ((dirtyFlags & 0x1420000L) != 0) {
                    if (imperialFlagGetValue) {
                        dirtyFlags |= 0x10000000L | 0x100000000L;
                    } else {
                        dirtyFlags |= 0x8000000L | 0x80000000L;
                    }
                }
                if (imperialFlagGetValue) {
                    speedUnit = getRoot().getResources().getString(R.string.speed_metric);
                } else {
                    speedUnit = getRoot().getResources().getString(R.string.speed_imperial);
                }
                // elevationUnit becomes the altitude widget's title, and speedUnit becomes the
                // elevation widget's title.
                elevationUnit = imperialFlagGetValue ? getRoot().getResources().getString(R.string.elevation_metric)
                        : getRoot().getResources().getString(R.string.elevation_imperial);
            } else {
                elevationUnit = null;
                speedUnit = null;
            }
            if ((dirtyFlags & 0x1480000L) != 0) {
                ObservableField<String> speedField;
                if (rideSensorViewModelTrackerData != null) {
                    speedField = rideSensorViewModelTrackerData.speedDisplay;
                } else {
                    speedField = null;
                }
                updateRegistration(19, speedField);
                if (speedField != null) {
                    speedValue = speedField.get();
                } else {
                    speedValue = null;
                }
            } else {
                speedValue = null;
            }
        } else {
            elevationUnit = null;
            speedValue = null;
            cadenceValue = null;
            powerValue = null;
            pressureUnit = null;
            speedUnit = null;
            heartRateValue = null;
            pressureValue = null;
            temperatureValue = null;
            temperatureUnit = null;
            altitudeValue = null;
        }
        String rollValue;
        org.b.g.a.a_2 routeDataGetValue;
        String gradeValue;
        // This mask covers the trackerDetail bit, the full-refresh bit, and slots 5, 11 and 15
        // (bits 0x20, 0x800 and 0x8000). When none is set, all three locals stay null and their
        // setters are skipped.
        if ((dirtyFlags & 0x1808820L) != 0) {
            if ((dirtyFlags & 0x1800020L) != 0) {
                ObservableField<String> gradeField;
                if (eulerAngleViewModelTrackerDetail != null) {
                    gradeField = eulerAngleViewModelTrackerDetail.pitchDisplay;
                } else {
                    gradeField = null;
                }
                updateRegistration(5, gradeField);
                if (gradeField != null) {
                    gradeValue = gradeField.get();
                } else {
                    gradeValue = null;
                }
            } else {
                gradeValue = null;
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableField<String> rollField;
                if (eulerAngleViewModelTrackerDetail != null) {
                    rollField = eulerAngleViewModelTrackerDetail.rollDisplay;
                } else {
                    rollField = null;
                }
                updateRegistration(11, rollField);
                if (rollField != null) {
                    rollValue = rollField.get();
                } else {
                    rollValue = null;
                }
            } else {
                rollValue = null;
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                ObservableField<org.b.g.a.a_2> routeData;
                if (eulerAngleViewModelTrackerDetail != null) {
                    routeData = eulerAngleViewModelTrackerDetail.eulerAngles;
                } else {
                    routeData = null;
                }
                // The value, of type org.b.g.a.a_2, is passed on unchanged to routeSurface and may
                // be null.
                updateRegistration(15, routeData);
                if (routeData != null) {
                    routeDataGetValue = routeData.get();
                } else {
                    routeDataGetValue = null;
                }
            } else {
                routeDataGetValue = null;
            }
        } else {
            gradeValue = null;
            routeDataGetValue = null;
            rollValue = null;
        }
        // Runs only on a full refresh, because these icons and titles depend on no view model.
        // Altitude and elevation take their titles from the unit strings instead, and speed,
        // temperature and pressure get no icon here.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.cadence.setIcon(getDrawableFromResource(getRoot(), R.drawable.cadence_icon));
            this.cadence.setTitle(getRoot().getResources().getString(R.string.cadence_metric));
            this.altitude.setIcon(getDrawableFromResource(getRoot(), R.drawable.altitude_icon));
            this.grade.setIcon(getDrawableFromResource(getRoot(), R.drawable.grade_icon));
            this.grade.setTitle(getRoot().getResources().getString(R.string.grade_metric));
            this.heartRate.setIcon(getDrawableFromResource(getRoot(), R.drawable.heartrate_icon));
            this.heartRate.setTitle(getRoot().getResources().getString(R.string.heartrate_metric));
            this.power.setIcon(getDrawableFromResource(getRoot(), R.drawable.power_icon));
            this.power.setTitle(getRoot().getResources().getString(R.string.power_metric));
            this.elevation.setIcon(getDrawableFromResource(getRoot(), R.drawable.speed_meter_icon));
        }
        // Each setter below uses the same mask as the section that computed its value, so a setter
        // runs only in a pass that recomputed that value.
        if ((dirtyFlags & 0x1400010L) != 0) {
            this.cadence.setValue(cadenceValue);
        }
        if ((dirtyFlags & 0x1400400L) != 0) {
            this.altitude.setValue(altitudeValue);
        }
        if ((dirtyFlags & 0x1420000L) != 0) {
            this.altitude.setTitle(elevationUnit);
            this.elevation.setTitle(speedUnit);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            this.grade.setValue(gradeValue);
        }
        if ((dirtyFlags & 0x1400200L) != 0) {
            this.heartRate.setValue(heartRateValue);
        }
        if ((dirtyFlags & 0x1401000L) != 0) {
            this.power.setValue(powerValue);
        }
        if ((dirtyFlags & 0x1402000L) != 0) {
            this.pressure.setValue(pressureValue);
        }
        if ((dirtyFlags & 0x1404000L) != 0) {
            this.pressure.setTitle(pressureUnit);
            this.temperature.setTitle(temperatureUnit);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // The speed widget shows trackerDetail's roll string.
            this.speed.setValue(rollValue);
        }
        if ((dirtyFlags & 0x1480000L) != 0) {
            // The elevation widget shows trackerData's speedDisplay.
            this.elevation.setValue(speedValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // Passes the surface view and the angle value to the static
            // RideOneSurfaceView.forwardToRenderer.
            RideOneSurfaceView.forwardToRenderer(this.routeSurface, routeDataGetValue);
        }
        if ((dirtyFlags & 0x1400004L) != 0) {
            this.temperature.setValue(temperatureValue);
        }
        // The children are flushed on every pass, after their values are set, so they show the new
        // values in this same pass.
        executeBindingsOn(this.grade);
        executeBindingsOn(this.speed);
        executeBindingsOn(this.elevation);
        executeBindingsOn(this.temperature);
        executeBindingsOn(this.pressure);
        executeBindingsOn(this.cadence);
        executeBindingsOn(this.heartRate);
        executeBindingsOn(this.power);
        executeBindingsOn(this.altitude);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this binding's own flags; the nine included bindings
        // are then asked one by one.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.grade.hasPendingBindings() || this.speed.hasPendingBindings() || this.elevation.hasPendingBindings() || this.temperature.hasPendingBindings() || this.pressure.hasPendingBindings() || this.cadence.hasPendingBindings() || this.heartRate.hasPendingBindings() || this.power.hasPendingBindings() || this.altitude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags rather than adding a bit. Every mask in executeBindings contains
     * 0x1000000, so the next pass recomputes every value, icon and title. The children are
     * invalidated too, so they also redraw in full.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16777216;
        }
        this.grade.invalidateAll();
        this.speed.invalidateAll();
        this.elevation.invalidateAll();
        this.temperature.invalidateAll();
        this.pressure.invalidateAll();
        this.cadence.invalidateAll();
        this.heartRate.invalidateAll();
        this.power.invalidateAll();
        this.altitude.invalidateAll();
        requestRebind();
    }

    static {
        // Each setIncludes call names the parent index, the layout names, the binding indices and
        // the layout ids. For example, view 7 holds two medium layouts placed at indices 14 and
        // 15, which the constructor stores as cadence and heartRate.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(7, new String[]{"tracker_data_value_medium", "tracker_data_value_medium"}, new int[]{14, 15}, new int[]{R.layout.tracker_data_value_medium, R.layout.tracker_data_value_medium});
        sIncludes.setIncludes(8, new String[]{"tracker_data_value_medium", "tracker_data_value_medium"}, new int[]{16, 17}, new int[]{R.layout.tracker_data_value_medium, R.layout.tracker_data_value_medium});
        sIncludes.setIncludes(2, new String[]{"tracker_data_value_small", "tracker_data_value_small"}, new int[]{9, 10}, new int[]{R.layout.tracker_data_value_small, R.layout.tracker_data_value_small});
        sIncludes.setIncludes(5, new String[]{"tracker_data_value_small", "tracker_data_value_small"}, new int[]{12, 13}, new int[]{R.layout.tracker_data_value_small, R.layout.tracker_data_value_small});
        sIncludes.setIncludes(4, new String[]{"tracker_data_value_large"}, new int[]{11}, new int[]{R.layout.tracker_data_value_large});
        sViewsWithIds = new SparseIntArray();
        // The grade bounding box image is found by its id and stored at index 18, where the
        // constructor reads it.
        sViewsWithIds.put(R.id.grade_bounding_box_container, 18);
    }
}
