/*
 * Binds the firmware-upload screen to a FirmwarePresenter: its message and title texts, an upload
 * FAB whose icon follows the finished flag, and a progress bar with a percentage text. Setter and
 * onChange handlers OR bits into mDirtyFlags under the lock. c() snapshots and clears those bits,
 * reads each observable whose mask is hit, then writes the views under the same masks.
 * buttonEnabled drives the FAB's enabled state and clickability, and through its negation the
 * visibility of both progress views. One ClickListener holder is reused and forwards FAB clicks to
 * onButtonClick.
 */
package com.dorravio.rideone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.FirmwarePresenter;
import com.dorravio.rideone.sensor.ViewBinder;

public class FirmwareFragmentBinding extends android.a.o {

    private static final android.a.o.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The FAB's enabled state, click target and icon are all set in c().
     */
    public final android.support.design.widget.FloatingActionButton uploadFab;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.TextView firmwareVersionText;
    private final android.widget.ProgressBar progressBar;
    private final android.widget.TextView progressText;
    private final android.widget.TextView statusText;
    /**
     * Set only through setViewModel and may be null; c() then passes null texts and a progress of
     * 0, shown as 0%.
     */
    private com.dorravio.rideone.device.FirmwarePresenter viewModel;
    private FirmwareFragmentBinding.ClickListener clickListener;
    // one bit per observed field or variable; set bits are rebound in c()
    private long mDirtyFlags = -1;

    /**
     * View slots: 0 root, 1 firmware version text, 2 progress bar, 3 progress text, 4 status text,
     * 5 upload FAB; the superclass gets 5, the same count as local ids 0 to 4 in the dispatch, and
     * the array holds 6 views.
     */
    public FirmwareFragmentBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = a(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.uploadFab = (android.support.design.widget.FloatingActionButton) bindings[5];
        this.uploadFab.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firmwareVersionText = (android.widget.TextView) bindings[1];
        this.firmwareVersionText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.progressText = (android.widget.TextView) bindings[3];
        this.progressText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        a(root);
        j();
    }

    /**
     * Rejects any root whose tag is not exactly layout/fragment_firmware_0 with a RuntimeException
     * naming the tag found.
     */
    public static FirmwareFragmentBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/fragment_firmware_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FirmwareFragmentBinding(bindingComponent, view);
    }

    /**
     * Local id 0 is viewModel.message; its bit 0x1 feeds statusText, and like every handler here
     * it reacts only to field id 0.
     */
    private boolean onChangeStatusText(android.a.j<String> StatusText, int fieldId) {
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
     * Local id 1 is viewModel.title; bit 0x2 feeds firmwareVersionText.
     */
    private boolean onChangeTitle(android.a.j<String> Title, int fieldId) {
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
     * Local id 2 is viewModel.finished; bit 0x4 reselects the FAB icon.
     */
    private boolean onChangeUploading(android.a.j<Boolean> Uploading, int fieldId) {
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
     * Local id 3 is buttonEnabled; bit 0x8 reapplies the FAB's enabled state and listener and both
     * progress visibilities.
     */
    private boolean onChangeEnabled(android.a.j<Boolean> Enabled, int fieldId) {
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
     * Local id 4 is statusField; bit 0x10 redraws the bar and its percentage text.
     */
    private boolean onChangeProgress(android.a.j<com.dorravio.rideone.device.FirmwarePresenter.UploadProgress> Progress, int fieldId) {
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
     * Bit 0x20 is in every read mask, so a new presenter rereads all five observables.
     */
    public void setViewModel(com.dorravio.rideone.device.FirmwarePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        a(12);
        super.f();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatusText((android.a.j<String>) object, fieldId);
            case 1:
                return onChangeTitle((android.a.j<String>) object, fieldId);
            case 2:
                return onChangeUploading((android.a.j<Boolean>) object, fieldId);
            case 3:
                return onChangeEnabled((android.a.j<Boolean>) object, fieldId);
            case 4:
                return onChangeProgress((android.a.j<com.dorravio.rideone.device.FirmwarePresenter.UploadProgress>) object, fieldId);
        }
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags in one locked step, so an update that lands during the pass
     * starts a fresh set of bits for the next one.
     */
    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorravio.rideone.device.FirmwarePresenter viewModel = this.viewModel;
        int viewModelProgressPercent = 0;
        java.lang.String viewModelTitleGet = null;
        android.a.j<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGet = null;
        FirmwareFragmentBinding.ClickListener viewModelUploadClick = null;
        Drawable viewModelUploadingDrawable;
        boolean viewModelEnabledGet;
        java.lang.String viewModelProgressString;
        boolean viewModelEnabledNot;

        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelStatusText = viewModel.message;
                    }
                    a(0, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.message.get()
                        viewModelStatusTextGet = viewModelStatusText.b();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    android.a.j<java.lang.String> viewModelTitle;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    } else {
                        viewModelTitle = null;
                    }
                    a(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.b();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    android.a.j<java.lang.Boolean> viewModelUploading;
                    if (viewModel != null) {
                        // read viewModel.finished
                        viewModelUploading = viewModel.finished;
                    } else {
                        viewModelUploading = null;
                    }
                    a(2, viewModelUploading);

                    boolean viewModelUploadingBoolean = android.a.f_2.a(viewModelUploading != null ? viewModelUploading.b() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelUploadingBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.finished ? cloud_upload_complete_icon : cloud_upload_icon
                    viewModelUploadingDrawable = viewModelUploadingBoolean ? a(uploadFab, R.drawable.cloud_upload_complete_icon) : a(uploadFab, R.drawable.cloud_upload_icon);
            } else {
                    viewModelUploadingDrawable = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    android.a.j<java.lang.Boolean> viewModelEnabled;
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelEnabled = viewModel.buttonEnabled;
                        // The holder is only ever given a non-null presenter here, so setValue
                        // returns the holder itself rather than null.
                        viewModelUploadClick = (((clickListener == null) ? (clickListener = new com.dorravio.rideone.databinding.FirmwareFragmentBinding.ClickListener()) : clickListener).setValue(viewModel));
                    } else {
                        viewModelUploadClick = null;
                        viewModelEnabled = null;
                    }
                    a(3, viewModelEnabled);

                    viewModelEnabledGet = android.a.f_2.a(viewModelEnabled != null ? viewModelEnabled.b() : null);

                    // read !viewModel.buttonEnabled
                    viewModelEnabledNot = android.a.f_2.a(Boolean.valueOf(!viewModelEnabledGet));
            } else {
                    viewModelEnabledNot = false;
                    viewModelEnabledGet = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    android.a.j<FirmwarePresenter.UploadProgress> viewModelProgress;
                    if (viewModel != null) {
                        // read viewModel.statusField
                        viewModelProgress = viewModel.statusField;
                    } else {
                        viewModelProgress = null;
                    }
                    a(4, viewModelProgress);

                    FirmwarePresenter.UploadProgress viewModelProgressGet;
                    if (viewModelProgress != null) {
                        // read viewModel.statusField.get()
                        viewModelProgressGet = viewModelProgress.b();
                    } else {
                        viewModelProgressGet = null;
                    }

                    // A null presenter, observable or value each fall back to 0, which becomes the
                    // text 0%.
                    if (viewModelProgressGet != null) {
                        viewModelProgressPercent = viewModelProgressGet.getProgress();
                    } else {
                        viewModelProgressPercent = 0;
                    }

                    // For example, a getProgress of 42 gives the bar the value 42 and the text
                    // 42%.
                    viewModelProgressString = (String.valueOf(viewModelProgressPercent) + "%");
            } else {
                    viewModelProgressString = null;
            }
        } else {
            // No group was dirty, so these defaults only satisfy definite assignment; every write
            // mask below is a subset of 0x7f, so none of them fires.
            viewModelEnabledNot = false;
            viewModelStatusTextGet = null;
            viewModelEnabledGet = false;
            viewModelUploadingDrawable = null;
            viewModelTitleGet = null;
            viewModelProgressString = null;
        }
        // The FAB uses buttonEnabled directly while both progress views are passed its negation,
        // so they follow the opposite value to the button.
        if ((dirtyFlags & 0x68L) != 0) {

                this.uploadFab.setEnabled(viewModelEnabledGet);
                android.a.a.e_2.a(this.uploadFab, viewModelUploadClick, viewModelEnabledGet);
            this.progressBar.setVisibility(ViewBinder.toVisibility(viewModelEnabledNot));
            this.progressText.setVisibility(ViewBinder.toVisibility(viewModelEnabledNot));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // ViewBinder.setFabImage receives the icon chosen from finished a few lines above.
            ViewBinder.setFabImage(this.uploadFab, viewModelUploadingDrawable);
        }
        // title goes to firmwareVersionText here, while message goes to statusText further down.
        if ((dirtyFlags & 0x62L) != 0) {

            android.a.a.d_2.a(this.firmwareVersionText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.progressBar.setProgress(viewModelProgressPercent);
            android.a.a.d_2.a(this.progressText, viewModelProgressString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.a.a.d_2.a(this.statusText, viewModelStatusTextGet);
        }
    }

    /**
     * Only this binding's own bits count; it has no included binding to ask.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces pending bits with 0x40, which is in every mask tested in c().
     */
    public void j() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        f();
    }
      // Listener Stub Implementations
          public static class ClickListener implements android.view.View.OnClickListener{
              /**
               * Holds the presenter and forwards every FAB click to onButtonClick; onClick relies
               * on a non-null value, which c() ensures for the holder it attaches.
               */
              private com.dorravio.rideone.device.FirmwarePresenter value;
              /**
               * A null argument yields null, leaving the FAB without a listener.
               */
              public ClickListener setValue(com.dorravio.rideone.device.FirmwarePresenter value) {
                  this.value = value;
                  return value == null ? null : this;
              }
              @Override
              public void onClick(android.view.View arg0) {
                      this.value.onButtonClick(arg0);
              }
          }
}
