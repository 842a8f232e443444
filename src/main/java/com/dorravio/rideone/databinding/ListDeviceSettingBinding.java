/*
 * Binds the device settings screen: a scroll view holding a LinearLayout of ten included setting
 * rows, eight of which take their title, dropdown options or selected value from ObservableFields
 * on a DeviceSettingsViewModel. Field changes arrive in onFieldChange, which turns each watched
 * slot into one dirty bit, while setViewModel and invalidateAll set bits of their own.
 * executeBindings later takes a snapshot of the bits, pushes only the affected values into the
 * included row bindings and then runs each row's own bindings. The two dropdown rows are two-way:
 * a PropertyChangedInverseListener copies the row's selection back into buzzerVolume or
 * activityType. Five small listener classes forward row clicks to view model methods.
 */
package com.dorravio.rideone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dorravio.rideone.R;
import com.dorravio.rideone.adapter.HintArrayAdapter;
import com.dorravio.rideone.device.DeviceSettingsViewModel;

public class ListDeviceSettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * View index 1 in the mapped view array; the static block declares all ten included rows as
     * its children.
     */
    public final LinearLayout rootLayout;
    private final ScrollView scrollView;
    /**
     * Included row bindings take mapped indices 2 to 11 in field order: simple rows get a summary,
     * a title, visibility and a click listener, drop rows get a label, an adapter and a selected
     * value.
     */
    private final ItemDeviceSettingSimpleBinding hardwareItem;
    private final ItemDeviceSettingSimpleBinding firmwareItem;
    private final ItemDeviceSettingSimpleBinding modelItem;
    private final ItemDeviceSettingSimpleBinding serialItem;
    private final ItemDeviceSettingSimpleBinding wifiItem;
    private final ItemDeviceSettingDropBinding buzzerItem;
    private final ItemDeviceSettingDropBinding activityTypeItem;
    private final ItemDeviceSettingSimpleBinding antPlusItem;
    private final ItemDeviceSettingSimpleBinding calibrateItem;
    private final ItemDeviceSettingSimpleBinding resetItem;
    /**
     * The inverse listener last registered on each dropdown row. It is null until the first full
     * rebind and the matching callback afterwards, and it is passed as the listener to replace on
     * the next full rebind.
     */
    private InverseBindingListener buzzerValue;
    private InverseBindingListener activityTypeValue;
    /**
     * Read once at the start of each binding pass; while it is null, every row title, adapter,
     * selection and click listener is bound to null.
     */
    private DeviceSettingsViewModel viewModel;
    /**
     * Each listener object is created on the first pass that has a non-null model and reused
     * afterwards, only being pointed at the current model again.
     */
    private ListDeviceSettingBinding.CommandClickListener commandClickListener;
    private ListDeviceSettingBinding.SecondCommandClickListener secondCommandClickListener;
    private ListDeviceSettingBinding.ThirdCommandClickListener thirdCommandClickListener;
    private ListDeviceSettingBinding.FourthCommandClickListener fourthCommandClickListener;
    private ListDeviceSettingBinding.FifthCommandClickListener fifthCommandClickListener;
    /**
     * Two-way path for the buzzer dropdown: when the row reports a change of its selectedValue
     * property, the row's value is copied into viewModel.buzzerVolume. Nothing is written if there
     * is no model or its buzzerVolume field is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener buzzerCallback = new ViewDataBinding.PropertyChangedInverseListener(com.dorravio.rideone.BR.selectedValue) {
        @Override
        public void onChange() {
            String newValue = ListDeviceSettingBinding.this.buzzerItem.getSelectedValue();
            // Reads the model at the moment of the change, not the one captured by the last
            // binding pass.
            DeviceSettingsViewModel viewModel = ListDeviceSettingBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull  = viewModel != null;
            boolean viewModelBuzzerVolumeJavaLangObjectNull = false;
            if(viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelBuzzerVolume = viewModel.buzzerVolume;
                viewModelBuzzerVolumeJavaLangObjectNull = viewModelBuzzerVolume  != null;
                if(viewModelBuzzerVolumeJavaLangObjectNull) {
                    // buzzerVolume is observed on slot 2, so if this changes its value bit 4 is
                    // set and the next pass pushes the same value back into the row.
                    viewModelBuzzerVolume.set(newValue);
                }
            }

        }
    };
    /**
     * Same two-way path for the activity type dropdown, writing into viewModel.activityType, which
     * is observed on slot 0.
     */
    private ViewDataBinding.PropertyChangedInverseListener activityTypeCallback = new ViewDataBinding.PropertyChangedInverseListener(com.dorravio.rideone.BR.selectedValue) {
        @Override
        public void onChange() {
            String newValue = ListDeviceSettingBinding.this.activityTypeItem.getSelectedValue();
            DeviceSettingsViewModel viewModel = ListDeviceSettingBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull  = viewModel != null;
            boolean viewModelActivityTypeJavaLangObjectNull = false;
            if(viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelActivityType = viewModel.activityType;
                viewModelActivityTypeJavaLangObjectNull = viewModelActivityType  != null;
                if(viewModelActivityTypeJavaLangObjectNull) {
                    viewModelActivityType.set(newValue);
                }
            }

        }
    };
    // Bits 0-7: observed view model fields, bit 8: view model, bit 10: full rebind.
    private long dirtyFlags;

    /**
     * Passes eight observable slots (local field ids 0 to 7) to the base class and maps twelve
     * views: index 0 the scroll view, index 1 the linear layout, and 2 to 11 the included rows.
     */
    public ListDeviceSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        this.buzzerValue = null;
        this.activityTypeValue = null;
        // Every bit set; invalidateAll at the end replaces this with the full-rebind bit alone.
        this.dirtyFlags = -1L;
        Object[] e = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) e[1];
        // Clears the layout tag that view mapping relied on; only the root gets a tag again,
        // through setRootTag.
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) e[0];
        this.scrollView.setTag(null);
        this.hardwareItem = (ItemDeviceSettingSimpleBinding) e[2];
        // Makes this binding the row's container, so rebinds the row asks for are scheduled
        // through this binding.
        this.setContainedBinding(this.hardwareItem);
        this.firmwareItem = (ItemDeviceSettingSimpleBinding) e[3];
        this.setContainedBinding(this.firmwareItem);
        this.modelItem = (ItemDeviceSettingSimpleBinding) e[4];
        this.setContainedBinding(this.modelItem);
        this.serialItem = (ItemDeviceSettingSimpleBinding) e[5];
        this.setContainedBinding(this.serialItem);
        this.wifiItem = (ItemDeviceSettingSimpleBinding) e[6];
        this.setContainedBinding(this.wifiItem);
        this.buzzerItem = (ItemDeviceSettingDropBinding) e[7];
        this.setContainedBinding(this.buzzerItem);
        this.activityTypeItem = (ItemDeviceSettingDropBinding) e[8];
        this.setContainedBinding(this.activityTypeItem);
        this.antPlusItem = (ItemDeviceSettingSimpleBinding) e[9];
        this.setContainedBinding(this.antPlusItem);
        this.calibrateItem = (ItemDeviceSettingSimpleBinding) e[10];
        this.setContainedBinding(this.calibrateItem);
        this.resetItem = (ItemDeviceSettingSimpleBinding) e[11];
        this.setContainedBinding(this.resetItem);
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        // Leaves bit 10 as the only dirty bit and invalidates every row, so the first pass sets
        // all fixed text and visibility as well as every bound value.
        this.invalidateAll();
    }

    /**
     * Accepts only a root carrying this layout's tag string; any other view, including one with no
     * tag, throws before a binding is built.
     */
    public static ListDeviceSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/fragment_list_device_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ListDeviceSettingBinding(bindingComponent, view);
        }
    }

    /**
     * Handles slot 0, which executeBindings attaches to viewModel.activityType. A fieldId of 0,
     * the whole-value change ObservableField.set reports, marks bit value 1; any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeViewModelText(ObservableField<String> ViewModeltext, int fieldId) {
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
     * Slot 1, attached to viewModel.activityTypeOptions; a fieldId of 0 marks bit value 2.
     */
    private boolean onChangeViewModelDevice(ObservableField<HintArrayAdapter> ViewModeldevice, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 2, attached to viewModel.buzzerVolume; a fieldId of 0 marks bit value 4.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModeltitle, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 3, attached to viewModel.buzzerVolumeOptions; a fieldId of 0 marks bit value 8.
     */
    private boolean onChangeViewModelSettings(ObservableField<HintArrayAdapter> ViewModelsettings, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 4, attached to viewModel.serialNumber; a fieldId of 0 marks bit value 16.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelsubtitle, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 5, attached to viewModel.modelNumber; a fieldId of 0 marks bit value 32.
     */
    private boolean onChangeViewModelSummary(ObservableField<String> ViewModelsummary, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 32L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 6, attached to viewModel.hardwareRevision; a fieldId of 0 marks bit value 64.
     */
    private boolean onChangeViewModelLabel(ObservableField<String> ViewModellabel, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 64L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Slot 7, attached to viewModel.firmwareRevision; a fieldId of 0 marks bit value 128.
     */
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelhint, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 128L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Stores the model, marks bit 8 (value 256) and schedules a pass. Every mask in
     * executeBindings includes 256, so that pass re-reads all eight fields, moves the slot
     * registrations to the new model's fields and rebuilds the five click listeners.
     */
    public void setViewModel(DeviceSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when a field registered under localFieldId changes. A true result from the matching
     * handler makes the library schedule executeBindings; unknown slots return false and cause no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelText((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelDevice((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModelSettings((ObservableField)object, fieldId);
            case 4:
                return this.onChangeViewModelSubtitle((ObservableField)object, fieldId);
            case 5:
                return this.onChangeViewModelSummary((ObservableField)object, fieldId);
            case 6:
                return this.onChangeViewModelLabel((ObservableField)object, fieldId);
            case 7:
                return this.onChangeViewModelHint((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Works in three stages: compute values for the dirty bits, push them into the rows, then run
     * each row's own bindings.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String viewModelBuzzerVolumeGet = null;
        HintArrayAdapter viewModelActivityTypeOptionsGet = null;
        String viewModelActivityTypeGet = null;
        String viewModelFirmwareRevisionGet = null;
        HintArrayAdapter viewModelBuzzerVolumeOptionsGet = null;
        String viewModelHardwareRevisionGet = null;
        String viewModelSerialNumberGet = null;
        String viewModelModelNumberGet = null;
        DeviceSettingsViewModel viewModel = this.viewModel;
        ListDeviceSettingBinding.CommandClickListener viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel = null;
        ObservableField<HintArrayAdapter> viewModelActivityTypeOptions = null;
        boolean CommandClickListenerViewModelJavaLangObjectNull = false;
        ListDeviceSettingBinding.SecondCommandClickListener viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel2 = null;
        ListDeviceSettingBinding.ThirdCommandClickListener viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel3 = null;
        ListDeviceSettingBinding.FourthCommandClickListener viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel4 = null;
        ListDeviceSettingBinding.FifthCommandClickListener viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel5 = null;
        ObservableField<String> viewModelActivityType = null;
        ObservableField<String> viewModelBuzzerVolume = null;
        ObservableField<String> viewModelSerialNumber = null;
        ObservableField<String> viewModelModelNumber = null;
        ObservableField<String> viewModelHardwareRevision = null;
        ObservableField<String> viewModelFirmwareRevision = null;
        ObservableField<HintArrayAdapter> viewModelBuzzerVolumeOptions = null;
        // 1535 is bits 0 to 8 plus bit 10, which covers every bit this class sets; when none is
        // dirty no value is read.
        if((dirtyFlags & 1535L) != 0L) {
            // 1280 is bit 8 (new model) or bit 10 (full rebind), so field changes alone leave the
            // click listeners untouched.
            if((dirtyFlags & 1280L) != 0L) {
                CommandClickListenerViewModelJavaLangObjectNull = viewModel != null;
                // With a null model none of the five listeners is fetched, their locals stay null,
                // and the rows get null click listeners below.
                if(CommandClickListenerViewModelJavaLangObjectNull) {
                    ListDeviceSettingBinding.CommandClickListener viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel1;
                    if(this.commandClickListener == null) {
                        viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel1 = new ListDeviceSettingBinding.CommandClickListener();
                        this.commandClickListener = viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel1;
                    } else {
                        viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel1 = this.commandClickListener;
                    }

                    // setViewModel returns the listener itself for a non-null model, so this local
                    // ends up holding the shared instance.
                    viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel = viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel1.setViewModel(viewModel);
                }

                CommandClickListenerViewModelJavaLangObjectNull = viewModel != null;
                if(CommandClickListenerViewModelJavaLangObjectNull) {
                    ListDeviceSettingBinding.SecondCommandClickListener secondviewModel;
                    if(this.secondCommandClickListener == null) {
                        secondviewModel = new ListDeviceSettingBinding.SecondCommandClickListener();
                        this.secondCommandClickListener = secondviewModel;
                    } else {
                        secondviewModel = this.secondCommandClickListener;
                    }

                    viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel2 = secondviewModel.setViewModel(viewModel);
                }

                CommandClickListenerViewModelJavaLangObjectNull = viewModel != null;
                if(CommandClickListenerViewModelJavaLangObjectNull) {
                    ListDeviceSettingBinding.ThirdCommandClickListener thirdviewModel;
                    if(this.thirdCommandClickListener == null) {
                        thirdviewModel = new ListDeviceSettingBinding.ThirdCommandClickListener();
                        this.thirdCommandClickListener = thirdviewModel;
                    } else {
                        thirdviewModel = this.thirdCommandClickListener;
                    }

                    viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel3 = thirdviewModel.setViewModel(viewModel);
                }

                CommandClickListenerViewModelJavaLangObjectNull = viewModel != null;
                if(CommandClickListenerViewModelJavaLangObjectNull) {
                    ListDeviceSettingBinding.FourthCommandClickListener fourthviewModel;
                    if(this.fourthCommandClickListener == null) {
                        fourthviewModel = new ListDeviceSettingBinding.FourthCommandClickListener();
                        this.fourthCommandClickListener = fourthviewModel;
                    } else {
                        fourthviewModel = this.fourthCommandClickListener;
                    }

                    viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel4 = fourthviewModel.setViewModel(viewModel);
                }

                CommandClickListenerViewModelJavaLangObjectNull = viewModel != null;
                if(CommandClickListenerViewModelJavaLangObjectNull) {
                    ListDeviceSettingBinding.FifthCommandClickListener fifthviewModel;
                    if(this.fifthCommandClickListener == null) {
                        fifthviewModel = new ListDeviceSettingBinding.FifthCommandClickListener();
                        this.fifthCommandClickListener = fifthviewModel;
                    } else {
                        fifthviewModel = this.fifthCommandClickListener;
                    }

                    viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel5 = fifthviewModel.setViewModel(viewModel);
                }
            }

            // 1281 is 1024 + 256 + 1. For example, a change of activityType calls onFieldChange(0,
            // field, 0), which sets bit value 1; the next pass then runs this block and the
            // setSelectedValue step further down, and skips the listener block because 1 & 1280 is
            // 0.
            if((dirtyFlags & 1281L) != 0L) {
                if(viewModel != null) {
                    viewModelActivityType = viewModel.activityType;
                }

                // Re-attaches slot 0 to the current field, or clears it when that is null, so
                // after a model swap the old model's field is no longer observed.
                this.updateRegistration(0, viewModelActivityType);
                if(viewModelActivityType != null) {
                    viewModelActivityTypeGet = viewModelActivityType.get();
                }
            }

            // Masks 1282 to 1408 follow the same pattern for slots 1 to 7, each combining bit 10,
            // bit 8 and that slot's own bit.
            if((dirtyFlags & 1282L) != 0L) {
                if(viewModel != null) {
                    viewModelActivityTypeOptions = viewModel.activityTypeOptions;
                }

                this.updateRegistration(1, viewModelActivityTypeOptions);
                if(viewModelActivityTypeOptions != null) {
                    viewModelActivityTypeOptionsGet = viewModelActivityTypeOptions.get();
                }
            }

            // Slot 2 is the field buzzerCallback writes to, so a user's selection can come back
            // through this block as well.
            if((dirtyFlags & 1284L) != 0L) {
                if(viewModel != null) {
                    viewModelBuzzerVolume = viewModel.buzzerVolume;
                }

                this.updateRegistration(2, viewModelBuzzerVolume);
                if(viewModelBuzzerVolume != null) {
                    viewModelBuzzerVolumeGet = viewModelBuzzerVolume.get();
                }
            }

            if((dirtyFlags & 1288L) != 0L) {
                if(viewModel != null) {
                    viewModelBuzzerVolumeOptions = viewModel.buzzerVolumeOptions;
                }

                this.updateRegistration(3, viewModelBuzzerVolumeOptions);
                if(viewModelBuzzerVolumeOptions != null) {
                    viewModelBuzzerVolumeOptionsGet = viewModelBuzzerVolumeOptions.get();
                }
            }

            if((dirtyFlags & 1296L) != 0L) {
                if(viewModel != null) {
                    viewModelSerialNumber = viewModel.serialNumber;
                }

                this.updateRegistration(4, viewModelSerialNumber);
                if(viewModelSerialNumber != null) {
                    viewModelSerialNumberGet = viewModelSerialNumber.get();
                }
            }

            if((dirtyFlags & 1312L) != 0L) {
                if(viewModel != null) {
                    viewModelModelNumber = viewModel.modelNumber;
                }

                this.updateRegistration(5, viewModelModelNumber);
                if(viewModelModelNumber != null) {
                    viewModelModelNumberGet = viewModelModelNumber.get();
                }
            }

            if((dirtyFlags & 1344L) != 0L) {
                if(viewModel != null) {
                    viewModelHardwareRevision = viewModel.hardwareRevision;
                }

                this.updateRegistration(6, viewModelHardwareRevision);
                if(viewModelHardwareRevision != null) {
                    viewModelHardwareRevisionGet = viewModelHardwareRevision.get();
                }
            }

            if((dirtyFlags & 1408L) != 0L) {
                if(viewModel != null) {
                    viewModelFirmwareRevision = viewModel.firmwareRevision;
                }

                this.updateRegistration(7, viewModelFirmwareRevision);
                if(viewModelFirmwareRevision != null) {
                    viewModelFirmwareRevisionGet = viewModelFirmwareRevision.get();
                }
            }
        }

        // Full rebind only: fixed summary and label text come from string resources and visibility
        // is set once, with the hardware, model and serial rows hidden and the others shown.
        if((dirtyFlags & 1024L) != 0L) {
            this.hardwareItem.setSummary(this.getRoot().getResources().getString(R.string.device_setting_hardware));
            this.hardwareItem.setVisible(false);
            this.firmwareItem.setSummary(this.getRoot().getResources().getString(R.string.device_setting_firmware));
            this.firmwareItem.setVisible(true);
            this.modelItem.setSummary(this.getRoot().getResources().getString(R.string.device_setting_model));
            this.modelItem.setVisible(false);
            this.serialItem.setSummary(this.getRoot().getResources().getString(R.string.device_setting_serial));
            this.serialItem.setVisible(false);
            this.wifiItem.setSummary(this.getRoot().getResources().getString(R.string.device_setting_wifi));
            this.wifiItem.setVisible(true);
            this.buzzerItem.setLabelText(this.getRoot().getResources().getString(R.string.device_setting_buzzer));
            // Swaps the row's selectedValue listener: the second argument is the one registered
            // last time (null on the first full rebind) and the third is the one to add.
            this.setBindingInverseListener(this.buzzerItem, this.buzzerValue, this.buzzerCallback);
            this.activityTypeItem.setLabelText(this.getRoot().getResources().getString(R.string.device_setting_activity_type));
            this.setBindingInverseListener(this.activityTypeItem, this.activityTypeValue, this.activityTypeCallback);
            this.antPlusItem.setSummary(this.getRoot().getResources().getString(R.string.device_setting_ant_plus));
            this.antPlusItem.setVisible(true);
            this.calibrateItem.setSummary(this.getRoot().getResources().getString(R.string.device_setting_calibrate));
            this.calibrateItem.setVisible(true);
            this.resetItem.setSummary(this.getRoot().getResources().getString(R.string.device_setting_reset));
            this.resetItem.setVisible(true);
        }

        // Each setter below runs only when its own bit, bit 8 or bit 10 is dirty, so rows whose
        // source did not change keep their current values.
        if((dirtyFlags & 1344L) != 0L) {
            this.hardwareItem.setTitle(viewModelHardwareRevisionGet);
        }

        if((dirtyFlags & 1408L) != 0L) {
            this.firmwareItem.setTitle(viewModelFirmwareRevisionGet);
        }

        // Click routing: the firmware row goes to onBackClick, wifi to onHomeClick, ant plus to
        // onDeviceInfoClick, calibrate to onUpgradeClick and reset to onHelpClick.
        if((dirtyFlags & 1280L) != 0L) {
            this.firmwareItem.setClickListener(viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel4);
            this.wifiItem.setClickListener(viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel2);
            this.antPlusItem.setClickListener(viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel);
            this.calibrateItem.setClickListener(viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel5);
            this.resetItem.setClickListener(viewModelAndroidDatabindingLibraryBaseObservableFieldJavaLangObjectIntViewViewViewsetViewModelViewModelComponentsDeviceSettingsViewModel3);
        }

        if((dirtyFlags & 1312L) != 0L) {
            this.modelItem.setTitle(viewModelModelNumberGet);
        }

        if((dirtyFlags & 1296L) != 0L) {
            this.serialItem.setTitle(viewModelSerialNumberGet);
        }

        // The adapter is pushed before the selected value, so when both change in one pass the row
        // already holds the new options when it receives the selection.
        if((dirtyFlags & 1288L) != 0L) {
            this.buzzerItem.setAdapter(viewModelBuzzerVolumeOptionsGet);
        }

        if((dirtyFlags & 1284L) != 0L) {
            this.buzzerItem.setSelectedValue(viewModelBuzzerVolumeGet);
        }

        if((dirtyFlags & 1282L) != 0L) {
            this.activityTypeItem.setAdapter(viewModelActivityTypeOptionsGet);
        }

        if((dirtyFlags & 1281L) != 0L) {
            this.activityTypeItem.setSelectedValue(viewModelActivityTypeGet);
        }

        // Records the registered callbacks so the next full rebind passes them as the previous
        // listeners.
        if((dirtyFlags & 1024L) != 0L) {
            this.buzzerValue = this.buzzerCallback;
            this.activityTypeValue = this.activityTypeCallback;
        }

        // Rows apply the values set above to their own views within this pass, before the method
        // returns.
        executeBindingsOn(this.hardwareItem);
        executeBindingsOn(this.firmwareItem);
        executeBindingsOn(this.modelItem);
        executeBindingsOn(this.serialItem);
        executeBindingsOn(this.wifiItem);
        executeBindingsOn(this.buzzerItem);
        executeBindingsOn(this.activityTypeItem);
        executeBindingsOn(this.antPlusItem);
        executeBindingsOn(this.calibrateItem);
        executeBindingsOn(this.resetItem);
    }

    /**
     * Reports pending work when this binding has dirty bits or any of the ten rows still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.hardwareItem.hasPendingBindings() || this.firmwareItem.hasPendingBindings() || this.modelItem.hasPendingBindings() || this.serialItem.hasPendingBindings() || this.wifiItem.hasPendingBindings() || this.buzzerItem.hasPendingBindings() || this.activityTypeItem.hasPendingBindings() || this.antPlusItem.hasPendingBindings() || this.calibrateItem.hasPendingBindings() || this.resetItem.hasPendingBindings();
    }

    /**
     * Assigns bit 10 instead of adding it, because every mask in executeBindings contains 1024, so
     * a full pass recomputes everything and any earlier bits would add nothing.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1024L;
        }

        this.hardwareItem.invalidateAll();
        this.firmwareItem.invalidateAll();
        this.modelItem.invalidateAll();
        this.serialItem.invalidateAll();
        this.wifiItem.invalidateAll();
        this.buzzerItem.invalidateAll();
        this.activityTypeItem.invalidateAll();
        this.antPlusItem.invalidateAll();
        this.calibrateItem.invalidateAll();
        this.resetItem.invalidateAll();
        this.requestRebind();
    }

    static {
        // Sized for all twelve mapped views; only the entries for the ten rows are filled.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        String[] indexes0 = new String[]{"item_device_setting_simple", "item_device_setting_simple", "item_device_setting_simple", "item_device_setting_simple", "item_device_setting_simple", "item_device_setting_drop", "item_device_setting_drop", "item_device_setting_simple", "item_device_setting_simple", "item_device_setting_simple"};
        int[] indexes1 = new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        int[] indexes2 = new int[]{R.layout.item_device_setting_simple, R.layout.item_device_setting_simple, R.layout.item_device_setting_simple, R.layout.item_device_setting_simple, R.layout.item_device_setting_simple, R.layout.item_device_setting_drop, R.layout.item_device_setting_drop, R.layout.item_device_setting_simple, R.layout.item_device_setting_simple, R.layout.item_device_setting_simple};
        // The ten included layouts sit inside view index 1 and take indices 2 to 11, in the same
        // order as the row fields.
        sIncludes.setIncludes(1, indexes0, indexes1, indexes2);
        // No view is mapped by id alone.
        sViewsWithIds = null;
    }

    /**
     * Sends clicks on the calibrate row to onUpgradeClick on the model set last.
     */
    public static class FifthCommandClickListener implements View.OnClickListener {
        private DeviceSettingsViewModel viewModel;

        public FifthCommandClickListener setViewModel(DeviceSettingsViewModel viewModel) {
            this.viewModel = viewModel;
            // Null for a null model, so a caller would get no listener to attach.
            return viewModel == null?null:this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onUpgradeClick(view);
        }
    }

    /**
     * Sends clicks on the firmware row to onBackClick; same setViewModel contract as
     * FifthCommandClickListener.
     */
    public static class FourthCommandClickListener implements View.OnClickListener {
        private DeviceSettingsViewModel viewModel;

        public FourthCommandClickListener setViewModel(DeviceSettingsViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null?null:this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onBackClick(view);
        }
    }

    /**
     * Sends clicks on the reset row to onHelpClick; same setViewModel contract.
     */
    public static class ThirdCommandClickListener implements View.OnClickListener {
        private DeviceSettingsViewModel viewModel;

        public ThirdCommandClickListener setViewModel(DeviceSettingsViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null?null:this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onHelpClick(view);
        }
    }

    /**
     * Sends clicks on the wifi row to onHomeClick; same setViewModel contract.
     */
    public static class SecondCommandClickListener implements View.OnClickListener {
        private DeviceSettingsViewModel viewModel;

        public SecondCommandClickListener setViewModel(DeviceSettingsViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null?null:this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onHomeClick(view);
        }
    }

    /**
     * Sends clicks on the ant plus row to onDeviceInfoClick; same setViewModel contract.
     */
    public static class CommandClickListener implements View.OnClickListener {
        private DeviceSettingsViewModel viewModel;

        public CommandClickListener setViewModel(DeviceSettingsViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null?null:this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onDeviceInfoClick(view);
        }
    }
}
