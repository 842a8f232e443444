/*
 * Binds the activity-list screen's views to three objects supplied from outside: an
 * ActivityListViewModel, a DeviceViewModel2 kept as settings, and a LogUploadPresenter kept as
 * deviceViewModel. Setters and onChange handlers record what changed as bits in mDirtyFlags under
 * the instance lock. c() later takes and clears those bits, reads only the values whose bits are
 * set, and pushes them into the recycler list, scanFab, three month buttons and the included
 * summary binding. The constructor ends with j(), which marks the whole binding dirty so that the
 * next c() takes every branch. Click listener holders are created once and reused, and each pass
 * only retargets them.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.device.LogUploadPresenter;
import com.dorravio.rideone.device.ActivityListViewModel;
import com.dorravio.rideone.adapter.RecyclerConfig;
import com.dorravio.rideone.sensor.ViewBinder;

public class ActivityListFragmentBinding extends android.a.o {

    /**
     * Include table built in the static block; it pairs the layout view_activity_summary with the
     * numbers 1 and 7, and the constructor reads slot 1 as summaryContainer and slot 7 as
     * summaryBinding.
     */
    private static final android.a.o.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final android.support.v7.widget.RecyclerView deviceList;
    public final android.support.design.widget.FloatingActionButton scanFab;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.LinearLayout summaryContainer;
    private final com.dorravio.rideone.databinding.SummaryViewBinding summaryBinding;
    private final android.widget.Button connectButton;
    private final android.widget.Button disconnectButton;
    private final android.widget.Button resetButton;
    /**
     * Set only through setViewModel and may be null; c() then hands null to the recycler setup and
     * the summary texts, and gives all three month buttons a null listener.
     */
    private com.dorravio.rideone.device.ActivityListViewModel viewModel;
    /**
     * Read in c() only on a pass that finds a device on deviceViewModel; its connected value then
     * decides scanFab's enabled state.
     */
    private DeviceViewModel2 settings;
    /**
     * Feeds scanFab twice over: the service click listener with the startEnabled flag, and the
     * device whose presence decides whether settings is consulted at all.
     */
    private LogUploadPresenter deviceViewModel;
    /**
     * Listener holders are created lazily in c() and kept for the binding's life, so later passes
     * only swap the object they point at.
     */
    private ActivityListFragmentBinding.ModeClickListener modeListener;
    private ActivityListFragmentBinding.ServiceClickListener serviceListener;
    private ActivityListFragmentBinding.ResetClickListener resetListener;
    private ActivityListFragmentBinding.ScanClickListener scanListener;
    // one bit per observed field or variable; set bits are rebound in c()
    private long mDirtyFlags = -1;
    static {
        sIncludes = new android.a.o.b_2(8);
        sIncludes.a(1, new String[] {"view_activity_summary"},
            new int[] {7}, new int[] {com.dorravio.rideone.R.layout.view_activity_summary});
        sViewsWithIds = null;
    }

    /**
     * Views come out of the array by fixed index: 0 root layout, 1 summary container, 2 connect
     * button, 3 device list, 4 disconnect button, 5 reset button, 6 scan FAB, 7 summary binding;
     * each plain view's tag is cleared after lookup.
     */
    public ActivityListFragmentBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = a(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.deviceList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.deviceList.setTag(null);
        this.scanFab = (android.support.design.widget.FloatingActionButton) bindings[6];
        this.scanFab.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryContainer = (android.widget.LinearLayout) bindings[1];
        this.summaryContainer.setTag(null);
        this.summaryBinding = (com.dorravio.rideone.databinding.SummaryViewBinding) bindings[7];
        b(this.summaryBinding);
        this.connectButton = (android.widget.Button) bindings[2];
        this.connectButton.setTag(null);
        this.disconnectButton = (android.widget.Button) bindings[4];
        this.disconnectButton.setTag(null);
        this.resetButton = (android.widget.Button) bindings[5];
        this.resetButton.setTag(null);
        a(root);
        // j() overwrites the initial all-ones mDirtyFlags with 0x800, a bit that every mask tested
        // in c() contains, and it also calls j() on the summary binding.
        j();
    }

    /**
     * Accepts only a root whose tag is exactly layout/fragment_list_activity_0; any other tag,
     * including null, ends in a RuntimeException that prints the tag actually found.
     */
    public static ActivityListFragmentBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/fragment_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListFragmentBinding(bindingComponent, view);
    }

    /**
     * Each onChange handler reacts only to field id 0: it ORs its own bit into mDirtyFlags under
     * the lock and returns true, while any other id leaves the flags alone and returns false; here
     * bit 0x1 drives the activityCount text.
     */
    private boolean onChangeTitle(android.a.j<String> Title, int fieldId) {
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
     * Bit 0x2 selects the totalTime read, which ends up as the summary heading.
     */
    private boolean onChangeSubtitle(android.a.j<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 selects the results read and the recycler setup of deviceList.
     */
    private boolean onChangeItems(android.a.j<RecyclerConfig> Items, int fieldId) {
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
     * Bit 0x8 selects the monthLabel read, which is applied to connectButton.
     */
    private boolean onChangeFooter(android.a.j<String> Footer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reached for local id 4, which c() uses for settings.connected; bit 0x10 lies in mask 0xe90,
     * so a change rechecks the device and recomputes scanFab's enabled state.
     */
    private boolean onChangeLoading(android.a.j<Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x20 selects totalDistance, which becomes the summary value.
     */
    private boolean onChangeMessage(android.a.j<String> Message, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reached for local id 6, the ObservableField startEnabled; bit 0x40 is only in mask 0xc40,
     * which redoes scanFab's click listener and clickability but not its enabled state.
     */
    private boolean onChangeVisible(android.databinding.ObservableField<Boolean> Visible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x80 lies in 0xe90, so a new device value recomputes whether settings.connected is read
     * and what scanFab's enabled state becomes.
     */
    private boolean onChangeDevice(android.a.j<Device> Device, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is in both 0xc40 and 0xe90, so replacing the presenter refreshes scanFab's
     * listener, clickability and enabled state together.
     */
    public void setDeviceViewModel(LogUploadPresenter DeviceViewModel) {
        this.deviceViewModel = DeviceViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        a(26);
        super.f();
    }

    /**
     * Bit 0x200 is in 0xe90 but not in 0xc40, so only scanFab's enabled state is recomputed; with
     * no device present, settings.connected is not even read on that pass.
     */
    public void setSettings(DeviceViewModel2 Settings) {
        this.settings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        a(5);
        super.f();
    }

    /**
     * Bit 0x100 is in 0x92f and in each of its sub-masks, so a new view model rereads every list
     * and summary value and retargets the three month listeners.
     */
    public void setViewModel(ActivityListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        a(13);
        super.f();
    }

    /**
     * Routes a change reported for a local id to the handler that owns that id's bit; an id
     * outside 0 to 7 changes nothing and returns false.
     */
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // The dispatch uses the local id registered in c(): id 4 is settings.connected and id 6 is
        // deviceViewModel.startEnabled, which differ from the order of the onChange names.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((android.a.j<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((android.a.j<String>) object, fieldId);
            case 2:
                return onChangeItems((android.a.j<RecyclerConfig>) object, fieldId);
            case 3:
                return onChangeFooter((android.a.j<String>) object, fieldId);
            case 4:
                return onChangeLoading((android.a.j<Boolean>) object, fieldId);
            case 5:
                return onChangeMessage((android.a.j<String>) object, fieldId);
            case 6:
                return onChangeVisible((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeDevice((android.a.j<Device>) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a change that arrives mid-pass sets
     * fresh bits for the next pass instead of being lost. It reads view-model values under mask
     * 0x92f and presenter and settings values under 0xed0, then writes each view under the same
     * mask that guarded its read.
     */
    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage_get = null;
        com.dorravio.rideone.device.ActivityListViewModel viewModel = this.viewModel;
        android.a.j<java.lang.String> viewModelTitle = null;
        com.dorravio.rideone.device.DeviceViewModel2 settings = this.settings;
        boolean viewModelVisibleBoolean = false;
        com.dorravio.rideone.databinding.ActivityListFragmentBinding.ModeClickListener viewModelModeClickListener = null;
        java.lang.String viewModelSubtitle_get = null;
        com.dorravio.rideone.databinding.ActivityListFragmentBinding.ServiceClickListener deviceViewModelServiceClickListener = null;
        java.lang.String viewModelFooter_get = null;
        com.dorravio.rideone.databinding.ActivityListFragmentBinding.ResetClickListener viewModelResetClickListener = null;
        com.dorravio.rideone.databinding.ActivityListFragmentBinding.ScanClickListener viewModelScanClickListener = null;
        RecyclerConfig viewModelItems_get = null;
        java.lang.String viewModelTitle_get = null;
        com.dorravio.rideone.device.LogUploadPresenter deviceViewModel = this.deviceViewModel;

        if ((dirtyFlags & 0x92fL) != 0) {


            // Mask 0x901 is the activityCount bit plus the view-model and full-rebind bits; the
            // branches that follow repeat this shape, each with its own low bit.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityCount
                        viewModelTitle = viewModel.activityCount;
                    }
                    a(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.activityCount.get()
                        viewModelTitle_get = viewModelTitle.b();
                    }
            }
            // isEditable and the three listeners depend only on the view model object itself, so
            // mask 0x900 holds no observable bit; with a null model they keep their defaults,
            // false and null.
            if ((dirtyFlags & 0x900L) != 0 && viewModel != null) {
                    // read viewModel.isEditable()
                    viewModelVisibleBoolean = viewModel.isEditable();
                    // The same holder instance is reused across passes; only its target is
                    // replaced, and since viewModel is non-null here setValue returns the holder.
                    viewModelModeClickListener = (((modeListener == null) ? (modeListener = new com.dorravio.rideone.databinding.ActivityListFragmentBinding.ModeClickListener()) : modeListener).setValue(viewModel));
                    viewModelResetClickListener = (((resetListener == null) ? (resetListener = new com.dorravio.rideone.databinding.ActivityListFragmentBinding.ResetClickListener()) : resetListener).setValue(viewModel));
                    viewModelScanClickListener = (((scanListener == null) ? (scanListener = new com.dorravio.rideone.databinding.ActivityListFragmentBinding.ScanClickListener()) : scanListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x902L) != 0) {
                    android.a.j<java.lang.String> viewModelSubtitle;
                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelSubtitle = viewModel.totalTime;
                    } else {
                        viewModelSubtitle = null;
                    }
                    a(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.totalTime.get()
                        viewModelSubtitle_get = viewModelSubtitle.b();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                    android.a.j<RecyclerConfig> viewModelItems;
                    if (viewModel != null) {
                        // read viewModel.results
                        viewModelItems = viewModel.results;
                    } else {
                        viewModelItems = null;
                    }
                    a(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.results.get()
                        viewModelItems_get = viewModelItems.b();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                    android.a.j<java.lang.String> viewModelFooter;
                    if (viewModel != null) {
                        // read viewModel.monthLabel
                        viewModelFooter = viewModel.monthLabel;
                    } else {
                        viewModelFooter = null;
                    }
                    a(3, viewModelFooter);


                    if (viewModelFooter != null) {
                        // read viewModel.monthLabel.get()
                        viewModelFooter_get = viewModelFooter.b();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                    android.a.j<java.lang.String> viewModelMessage;
                    if (viewModel != null) {
                        // read viewModel.totalDistance
                        viewModelMessage = viewModel.totalDistance;
                    } else {
                        viewModelMessage = null;
                    }
                    a(5, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.totalDistance.get()
                        viewModelMessage_get = viewModelMessage.b();
                    }
            }
        }
        boolean viewModelLoadingBoolean;
        boolean deviceViewModelDeviceBooleanTrueFalse;
        // Mask 0xed0 gathers every bit that can affect scanFab: settings.connected, startEnabled,
        // device, settings, the presenter and the full-rebind bit.
        if ((dirtyFlags & 0xed0L) != 0) {

                // With deviceViewModel null, the service listener stays null, so scanFab is left
                // without a click target.
                if ((dirtyFlags & 0xc40L) != 0) {
                        android.databinding.ObservableField<java.lang.Boolean> viewModelLoading;
                        if (deviceViewModel != null) {
                            deviceViewModelServiceClickListener = (((serviceListener == null) ? (serviceListener = new com.dorravio.rideone.databinding.ActivityListFragmentBinding.ServiceClickListener()) : serviceListener).setValue(deviceViewModel));
                            // read deviceViewModel.startEnabled
                            viewModelLoading = deviceViewModel.startEnabled;
                        } else {
                            viewModelLoading = null;
                            deviceViewModelServiceClickListener = null;
                        }
                        a(6, viewModelLoading);

                        viewModelLoadingBoolean = android.a.f_2.a(viewModelLoading != null ? viewModelLoading.get() : null);
                } else {
                        viewModelLoadingBoolean = false;
                }
                // Mask 0xe90 leaves out 0x40, so a startEnabled change on its own does not reread
                // the device or touch the enabled state.
                if ((dirtyFlags & 0xe90L) != 0) {
                        android.a.j<Device> deviceViewModelDevice;
                        if (deviceViewModel != null) {
                            // read deviceViewModel.device
                            deviceViewModelDevice = deviceViewModel.device;
                        } else {
                            deviceViewModelDevice = null;
                        }
                        a(7, deviceViewModelDevice);

                        // read deviceViewModel.device.get() != null
                        deviceViewModelDeviceBooleanTrueFalse = (deviceViewModelDevice != null ? deviceViewModelDevice.b() : null) != null;
                    // Sets 0x2000 when a device exists, so settings.connected is read and observed
                    // only then.
                    if((dirtyFlags & 0xe90L) != 0) {
                        if(deviceViewModelDeviceBooleanTrueFalse) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                } else {
                        deviceViewModelDeviceBooleanTrueFalse = false;
                }
        } else {
            deviceViewModelDeviceBooleanTrueFalse = false;
            viewModelLoadingBoolean = false;
        }
        java.lang.Boolean settingsStatus_get;
        // Bit 0x2000 only ever exists in this local copy and never in mDirtyFlags, so
        // settings.connected is touched only on a pass that has just found a device.
        if((dirtyFlags & 0x2000L) != 0) {
                android.a.j<java.lang.Boolean> settingsStatus;
                if (settings != null) {
                    // read settings.connected
                    settingsStatus = settings.connected;
                } else {
                    settingsStatus = null;
                }
                a(4, settingsStatus);


                if (settingsStatus != null) {
                    // read settings.connected.get()
                    settingsStatus_get = settingsStatus.b();
                } else {
                    settingsStatus_get = null;
                }
        } else {
                settingsStatus_get = null;
        }

        // read deviceViewModel.device.get() != null ? settings.connected.get() : false
        boolean deviceViewModelDeviceBooleanTrueFalse1 = (dirtyFlags & 0xe90L) != 0 ? android.a.f_2.a(Boolean.valueOf(deviceViewModelDeviceBooleanTrueFalse ? android.a.f_2.a(settingsStatus_get) : false)) : false;
        // Writes start here; each block reuses the mask of the read that fed it, so a view is
        // touched only when one of its own inputs changed.
        if ((dirtyFlags & 0x904L) != 0) {

            ViewBinder.setupRecyclerView(this.deviceList, viewModelItems_get);
        }
        if ((dirtyFlags & 0xe90L) != 0) {

            // Shares mask 0xe90 with the computation above, so the value applied is the one just
            // derived from the current device and settings.
            this.scanFab.setEnabled(deviceViewModelDeviceBooleanTrueFalse1);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The button is clickable while a log upload can start.
            android.a.a.e_2.a(this.scanFab, deviceViewModelServiceClickListener, viewModelLoadingBoolean);
        }
        // The names cross over: totalTime goes to setHeading, totalDistance to setValue and
        // activityCount to setLabel on the summary binding.
        if ((dirtyFlags & 0x902L) != 0) {

            this.summaryBinding.setHeading(viewModelSubtitle_get);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            this.summaryBinding.setValue(viewModelMessage_get);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.summaryBinding.setLabel(viewModelTitle_get);
        }
        // isEditable feeds setMetric; disconnectButton gets the onPreviousMonth holder,
        // resetButton onNextMonth and connectButton showMonthPicker, whatever the button names
        // suggest.
        if ((dirtyFlags & 0x900L) != 0) {

            this.summaryBinding.setMetric(Boolean.valueOf(viewModelVisibleBoolean));
            this.connectButton.setOnClickListener(viewModelScanClickListener);
            this.disconnectButton.setOnClickListener(viewModelModeClickListener);
            this.resetButton.setOnClickListener(viewModelResetClickListener);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            android.a.a.d_2.a(this.connectButton, viewModelFooter_get);
        }
        a(this.summaryBinding);
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the summary binding's own
     * d() returns true; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryBinding.d()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites rather than ORs, so earlier bits are dropped; 0x800 alone opens every branch in
     * c(). It then calls j() on the summary binding, then f().
     */
    public void j() {
        synchronized (this) {
                mDirtyFlags = 0x800L;
        }
        summaryBinding.j();
        f();
    }
      // Listener Stub Implementations
          public static class ModeClickListener implements android.view.View.OnClickListener{
              /**
               * Each holder keeps one target and forwards every click to a single method on it;
               * onClick expects the non-null target that setValue was given, which holds for every
               * call c() makes.
               */
              private com.dorravio.rideone.device.ActivityListViewModel value;
              /**
               * Returns null for a null value, so the result can be passed straight to
               * setOnClickListener and the view is then left with no listener.
               */
              public ModeClickListener setValue(com.dorravio.rideone.device.ActivityListViewModel value) {
                  this.value = value;
                  return value == null ? null : this;
              }
              @Override
              public void onClick(android.view.View arg0) {
                      // Forwards to onPreviousMonth; c() attaches this holder to disconnectButton.
                      this.value.onPreviousMonth(arg0);
              }
          }
          public static class ServiceClickListener implements android.view.View.OnClickListener{
              /**
               * Targets the LogUploadPresenter and forwards to onStartLogUploadClick; c() attaches
               * it to scanFab together with the startEnabled flag.
               */
              private com.dorravio.rideone.device.LogUploadPresenter value;
              public ServiceClickListener setValue(com.dorravio.rideone.device.LogUploadPresenter value) {
                  this.value = value;
                  return value == null ? null : this;
              }
              @Override
              public void onClick(android.view.View arg0) {
                      this.value.onStartLogUploadClick(arg0);
              }
          }
          public static class ResetClickListener implements android.view.View.OnClickListener{
              private com.dorravio.rideone.device.ActivityListViewModel value;
              public ResetClickListener setValue(com.dorravio.rideone.device.ActivityListViewModel value) {
                  this.value = value;
                  return value == null ? null : this;
              }
              @Override
              public void onClick(android.view.View arg0) {
                      // Forwards to onNextMonth; resetButton uses this holder.
                      this.value.onNextMonth(arg0);
              }
          }
          public static class ScanClickListener implements android.view.View.OnClickListener{
              private com.dorravio.rideone.device.ActivityListViewModel value;
              public ScanClickListener setValue(com.dorravio.rideone.device.ActivityListViewModel value) {
                  this.value = value;
                  return value == null ? null : this;
              }
              @Override
              public void onClick(android.view.View arg0) {
                      // Forwards to showMonthPicker; connectButton uses this holder.
                      this.value.showMonthPicker(arg0);
              }
          }
}
