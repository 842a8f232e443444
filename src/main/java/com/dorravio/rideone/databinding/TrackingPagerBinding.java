/*
 * Binds the tracking pager screen to a session pager model and a device model. The pager model
 * supplies the page adapter and the map button's title and click target. The device model decides
 * which controls are visible, whether the pause button is enabled, which image it shows, and where
 * record and pause clicks go. A third input, the ViewPager passed to setPager, is what the page
 * indicator follows. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings snapshots those bits and updates only the views whose sources changed.
 */
package com.dorravio.rideone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.device.SessionPagerViewModel;
import com.dorravio.rideone.sensor.ViewBinder;
import com.viewpagerindicator.CirclePageIndicator;

public class TrackingPagerBinding extends ViewDataBinding {
    private final CoordinatorLayout coordinatorLayout;
    public final View contentView;
    public final LinearLayout bottomSpace;
    public final LinearLayout contentMain;
    public final FloatingActionButton recordButton;
    private final Button mapButton;
    private final TextView trackingLabel;
    public final ViewPager pager;
    public final CirclePageIndicator pageIndicator;
    public final FloatingActionButton pauseButton;
    /**
     * Bits: 0x1 selectedSessionTitle, 0x2 connected, 0x4 device, 0x8 pages, 0x10 loggingMode, 0x20
     * setTrackingViewModel, 0x40 setPager, 0x80 setPagerViewModel, 0x100 invalidateAll. Starting
     * at -1 keeps a pass pending until the first one runs.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // content_main and bottom_space are found by id at indexes 8 and 9. They carry no binding
        // tags, so the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_main, 8);
        sViewsWithIds.put(R.id.bottom_space, 9);
    }

    private SessionPagerViewModel pagerViewModel;
    private DeviceViewModel2 trackingViewModel;
    // pager that the page indicator follows
    private ViewPager indicatorPager;
    /**
     * Click adapters are created on first need and then reused; passes only swap the model they
     * hold.
     */
    private PagerMapClickListener pagerMapClickListener;
    private PagerSecondaryClickListener pagerSecondaryClickListener;
    private PagerPrimaryClickListener pagerPrimaryClickListener;

    public TrackingPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 5 observable slots (0 to 4) for onFieldChange; 10 entries in bindings[].
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottomSpace = (LinearLayout) bindings[9];
        this.contentMain = (LinearLayout) bindings[8];
        this.contentView = (View) bindings[4];
        this.contentView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mapButton = (Button) bindings[3];
        this.mapButton.setTag(null);
        this.pageIndicator = (CirclePageIndicator) bindings[2];
        this.pageIndicator.setTag(null);
        this.pager = (ViewPager) bindings[1];
        this.pager.setTag(null);
        this.pauseButton = (FloatingActionButton) bindings[6];
        this.pauseButton.setTag(null);
        this.recordButton = (FloatingActionButton) bindings[7];
        this.recordButton.setTag(null);
        this.trackingLabel = (TextView) bindings[5];
        this.trackingLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static TrackingPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted, since the constructor casts
        // bindings[] entries by fixed index.
        if (!"layout/fragment_tracking_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackingPagerBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x100 alone forces every block, because each mask tested in executeBindings
                // contains that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no included bindings, so its own flags alone decide.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Serves slot 0, registered on pagerViewModel.selectedSessionTitle; bit 0x1 resets the map
     * button text. As with every handler here, only fieldId 0 counts.
     */
    private boolean onStatusTextChanged(ObservableField<String> StatusText, int fieldId) {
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
    /**
     * Serves slot 1, registered on trackingViewModel.connected; bit 0x2 re-reads it to enable or
     * disable the pause button.
     */
    private boolean onRecordingChanged(ObservableField<Boolean> Recording, int fieldId) {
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
     * Serves slot 2, registered on trackingViewModel.device; bit 0x4 reapplies the three
     * visibility settings.
     */
    private boolean onDeviceChanged(ObservableField<Device> Device, int fieldId) {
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
     * Serves slot 3, registered on pagerViewModel.pages; bit 0x8 hands the pager a new adapter.
     */
    private boolean onPagesChanged(ObservableField<android.support.v4.b.v> Pages, int fieldId) {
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
    /**
     * Serves slot 4, registered on trackingViewModel.loggingMode; bit 0x10 swaps the pause button
     * image.
     */
    private boolean onPausedChanged(ObservableField<Boolean> Paused, int fieldId) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones executeBindings passes to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onStatusTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onRecordingChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onDeviceChanged((ObservableField<Device>) object, fieldId);
            case 3 :
                return onPagesChanged((ObservableField<android.support.v4.b.v>) object, fieldId);
            case 4 :
                return onPausedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public void setPagerViewModel(SessionPagerViewModel PagerViewModel) {
        this.pagerViewModel = PagerViewModel;
        // Bit 0x80 is in all three masks that read pagerViewModel (0x181, 0x180, 0x188), so the
        // title, the map listener and the adapter are all refreshed.
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setTrackingViewModel(DeviceViewModel2 TrackingViewModel) {
        this.trackingViewModel = TrackingViewModel;
        // Bit 0x20 covers the two listeners and the connected, device and loggingMode reads.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setPager(ViewPager Pager) {
        this.indicatorPager = Pager;
        // Bit 0x40 is tested only by the indicator block, so a new pager rebinds just the
        // indicator.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a change during the pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // trackingViewModel
        DeviceViewModel2 trackingViewModel = this.trackingViewModel;
        ViewPager indicatorPager = this.indicatorPager;
        // pagerViewModel
        SessionPagerViewModel pagerViewModel = this.pagerViewModel;
        PagerSecondaryClickListener PagerSecondaryClickListenerWithTrackingViewModel = null;
        PagerPrimaryClickListener PagerPrimaryClickListenerWithTrackingViewModel = null;
        PagerMapClickListener PagerMapClickListenerWithPagerViewModel = null;
        // trackingViewModel.connected.get()
        boolean trackingViewModelConnectedGet = false;
        // trackingViewModel.device.get() == null
        boolean trackingViewModelDeviceGetJavaLangObjectNull = false;
        // trackingViewModel.loggingMode.get() ? @drawable/button_pause : @drawable/button_record
        Drawable trackingViewModelPausedGetDrawableButtonPauseDrawableButtonRecord = null;
        // pagerViewModel.selectedSessionTitle.get()
        String pagerViewModelSelectedSessionTitleGet = null;
        // pagerViewModel.pages.get()
        android.support.v4.b.v pagerViewModelPagesGet = null;

        // 0x136 gathers every reason to read trackingViewModel: a full refresh, a new model, and
        // its connected, device and loggingMode slots.
        if ((dirtyFlags & 0x136L) != 0) {
            // With trackingViewModel null, both listener locals stay null, so the record and pause
            // buttons are left without listeners.
            if ((dirtyFlags & 0x120L) != 0 && trackingViewModel != null) {
                if (pagerSecondaryClickListener == null) {
                    PagerSecondaryClickListenerWithTrackingViewModel = pagerSecondaryClickListener = new PagerSecondaryClickListener();
                } else {
                    PagerSecondaryClickListenerWithTrackingViewModel = pagerSecondaryClickListener;
                }
                PagerSecondaryClickListenerWithTrackingViewModel = PagerSecondaryClickListenerWithTrackingViewModel.setValue(trackingViewModel);
                if (pagerPrimaryClickListener == null) {
                    PagerPrimaryClickListenerWithTrackingViewModel = pagerPrimaryClickListener = new PagerPrimaryClickListener();
                } else {
                    PagerPrimaryClickListenerWithTrackingViewModel = pagerPrimaryClickListener;
                }
                PagerPrimaryClickListenerWithTrackingViewModel = PagerPrimaryClickListenerWithTrackingViewModel.setValue(trackingViewModel);
            }
            if ((dirtyFlags & 0x122L) != 0) {
                // trackingViewModel.connected
                ObservableField<Boolean> trackingViewModelConnected = null;
                if (trackingViewModel != null) {
                    // read trackingViewModel.connected
                    trackingViewModelConnected = trackingViewModel.connected;
                }
                updateRegistration(1, trackingViewModelConnected);

                // read trackingViewModel.connected.get()
                trackingViewModelConnectedGet = DynamicUtil.safeUnbox(trackingViewModelConnected != null ? trackingViewModelConnected.get() : null);
            }
            if ((dirtyFlags & 0x124L) != 0) {
                // trackingViewModel.device
                ObservableField<Device> trackingViewModelDevice = null;
                if (trackingViewModel != null) {
                    // read trackingViewModel.device
                    trackingViewModelDevice = trackingViewModel.device;
                }
                updateRegistration(2, trackingViewModelDevice);

                // read trackingViewModel.device.get() == null
                trackingViewModelDeviceGetJavaLangObjectNull = (trackingViewModelDevice != null ? trackingViewModelDevice.get() : null) == null;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                // trackingViewModel.loggingMode
                ObservableField<Boolean> trackingViewModelPaused = null;
                if (trackingViewModel != null) {
                    // read trackingViewModel.loggingMode
                    trackingViewModelPaused = trackingViewModel.loggingMode;
                }
                updateRegistration(4, trackingViewModelPaused);

                // read trackingViewModel.loggingMode.get()
                boolean trackingViewModelPausedGet = DynamicUtil.safeUnbox(trackingViewModelPaused != null ? trackingViewModelPaused.get() : null);
                if ((dirtyFlags & 0x130L) != 0) {
                    if (trackingViewModelPausedGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // loggingMode true picks button_pause, while false or null picks button_record;
                // both are resolved through pauseButton's context.
                trackingViewModelPausedGetDrawableButtonPauseDrawableButtonRecord = trackingViewModelPausedGet
                        ? getDrawableFromResource(this.pauseButton, R.drawable.button_pause)
                        : getDrawableFromResource(this.pauseButton, R.drawable.button_record);
            }
        }
        // 0x189 gathers the pagerViewModel reasons: a full refresh, a new model, the title slot
        // and the pages slot.
        if ((dirtyFlags & 0x189L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // pagerViewModel.selectedSessionTitle
                ObservableField<String> pagerViewModelSelectedSessionTitle = null;
                if (pagerViewModel != null) {
                    // read pagerViewModel.selectedSessionTitle
                    pagerViewModelSelectedSessionTitle = pagerViewModel.selectedSessionTitle;
                }
                updateRegistration(0, pagerViewModelSelectedSessionTitle);

                if (pagerViewModelSelectedSessionTitle != null) {
                    // read pagerViewModel.selectedSessionTitle.get()
                    pagerViewModelSelectedSessionTitleGet = pagerViewModelSelectedSessionTitle.get();
                }
            }
            // With pagerViewModel null, the map listener local stays null and the map button is
            // left without a listener.
            if ((dirtyFlags & 0x180L) != 0 && pagerViewModel != null) {
                if (pagerMapClickListener == null) {
                    PagerMapClickListenerWithPagerViewModel = pagerMapClickListener = new PagerMapClickListener();
                } else {
                    PagerMapClickListenerWithPagerViewModel = pagerMapClickListener;
                }
                PagerMapClickListenerWithPagerViewModel = PagerMapClickListenerWithPagerViewModel.setValue(pagerViewModel);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // pagerViewModel.pages
                ObservableField<android.support.v4.b.v> pagerViewModelPages = null;
                if (pagerViewModel != null) {
                    // read pagerViewModel.pages
                    pagerViewModelPages = pagerViewModel.pages;
                }
                updateRegistration(3, pagerViewModelPages);

                if (pagerViewModelPages != null) {
                    // read pagerViewModel.pages.get()
                    pagerViewModelPagesGet = pagerViewModelPages.get();
                }
            }
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // All three views receive the same device-is-null flag through
            // ViewBinder.toVisibility.
            this.contentView.setVisibility(ViewBinder.toVisibility(trackingViewModelDeviceGetJavaLangObjectNull));
            this.recordButton.setVisibility(ViewBinder.toVisibility(trackingViewModelDeviceGetJavaLangObjectNull));
            this.trackingLabel.setVisibility(ViewBinder.toVisibility(trackingViewModelDeviceGetJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Record clicks open the scan screen and pause clicks toggle logging, both on the same
            // trackingViewModel.
            this.recordButton.setOnClickListener(PagerPrimaryClickListenerWithTrackingViewModel);
            this.pauseButton.setOnClickListener(PagerSecondaryClickListenerWithTrackingViewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // A null title is handed straight to the text adapter.
            TextViewBindingAdapter.setText(this.mapButton, pagerViewModelSelectedSessionTitleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mapButton.setOnClickListener(PagerMapClickListenerWithPagerViewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Whatever pages.get() holds is set, including null when there is no model or no
            // value.
            ViewBinder.setPagerAdapter(this.pager, pagerViewModelPagesGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Runs only on a full refresh or after setPager, not on page changes or model updates.
            ViewBinder.bindPagerIndicator(this.pageIndicator, indicatorPager);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.pauseButton.setEnabled(trackingViewModelConnectedGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            ViewBinder.setFabImage(this.pauseButton, trackingViewModelPausedGetDrawableButtonPauseDrawableButtonRecord);
        }
    }
    // Listener Stub Implementations
    public static class PagerMapClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the pager model; setValue returns null for a null model so the button gets no
         * listener.
         */
        private SessionPagerViewModel value;
        public PagerMapClickListener setValue(SessionPagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectedSession(arg0);
        }
    }
    /**
     * Routes pause button clicks to toggleLogging on the held model.
     */
    public static class PagerSecondaryClickListener implements android.view.View.OnClickListener{
        private DeviceViewModel2 value;
        public PagerSecondaryClickListener setValue(DeviceViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleLogging(arg0);
        }
    }
    /**
     * Routes record button clicks to openScanScreen on the held model.
     */
    public static class PagerPrimaryClickListener implements android.view.View.OnClickListener{
        private DeviceViewModel2 value;
        public PagerPrimaryClickListener setValue(DeviceViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openScanScreen(arg0);
        }
    }
}
