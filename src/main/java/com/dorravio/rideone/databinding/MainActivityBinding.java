/*
 * Binds the main screen's navigation drawer texts to a DeviceViewModel3: navDeviceName shows the
 * modelNumber observable and navFirmwareVersion the firmwareVersion observable. The content area
 * holds an included toolbar binding and a FrameLayout. Change callbacks set 0x1 for
 * firmwareVersion, 0x2 for the toolbar and 0x4 for modelNumber; setViewModel sets 0x8 and
 * markAllDirty sets 0x10. c() takes and clears the mask and writes each text view only when its
 * observable, the view model or a full refresh is flagged. It always hands the toolbar to
 * a(toolbar).
 */
package com.dorravio.rideone.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.DeviceViewModel3;

public class MainActivityBinding extends android.a.o {

    private static final b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new b_2(8);
        // The toolbar binding lands in slot 5; main_content and nav_view map to slots 6 and 7.
        sIncludes.a(1, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.nav_view, 7);
    }
    // views
    public final DrawerLayout drawerLayout;
    public final FrameLayout fragment;
    private final CoordinatorLayout mboundView1;
    private final LinearLayout mboundView2;
    public final TextView navDeviceName;
    public final TextView navFirmwareVersion;
    public final NavigationView navView;
    public final ToolbarBinding toolbar;
    // variables
    private DeviceViewModel3 mViewModel;

    public MainActivityBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Eight slots as the casts read them: 0 drawer root, 1 coordinator, 2 a LinearLayout, 3
        // and 4 the two drawer texts, 5 toolbar, 6 content frame, 7 navigation view.
        final Object[] bindings = a(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.fragment = (FrameLayout) bindings[6];
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.navDeviceName = (TextView) bindings[3];
        this.navDeviceName.setTag(null);
        this.navFirmwareVersion = (TextView) bindings[4];
        this.navFirmwareVersion.setTag(null);
        this.navView = (NavigationView) bindings[7];
        this.toolbar = (ToolbarBinding) bindings[5];
        b(this.toolbar);
        a(root);
        markAllDirty();
    }
    public static MainActivityBinding inflate(View root, android.a.d_2 bindingComponent) {
        if (!"layout/activity_main_0".equals(root.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + root.getTag()); }
        return new MainActivityBinding(bindingComponent, root);
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // Ids are not in field order: 0 is firmwareVersion, 1 the toolbar, 2 modelNumber; c()
        // passes 0 and 2 with the two observables.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondary((android.a.j<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPrimary((android.a.j<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondary(android.a.j<String> ViewModelSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in c() contains 0x2 (0x1d, 0x19 and 0x1c all lack it), so a toolbar
                    // change rewrites neither drawer text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimary(android.a.j<String> ViewModelPrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(DeviceViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask of c(), so a new view model re-reads both observables.
            mDirtyFlags |= 0x8L;
        }
        a(15);
        super.f();
    }
    @Override
    protected void c() {
        long dirtyFlags = 0;
        java.lang.String viewModelPrimaryGet = null;
        java.lang.String viewModelSecondaryGet = null;
        android.a.j<String> viewModelPrimary = null;
        android.a.j<String> viewModelSecondary = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceViewModel3 viewModel = mViewModel;
        // 0x1d = 0x1 | 0x4 | 0x8 | 0x10: every input except the toolbar bit.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 = firmwareVersion changed, new view model, or full refresh. With only 0x4
            // pending, 0x4 & 0x19 = 0, so the firmware text is left as it is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::firmwareVersion
                        viewModelSecondary = viewModel.firmwareVersion;
                    }
                // Id 0 is what a(int, Object, int) routes to onChangeViewModelSecondary; the null
                // is passed too when no view model is set.
                a(0, viewModelSecondary);
                


                if (viewModelSecondary != null) {
                    // read viewModel::firmwareVersion.get()
                    viewModelSecondaryGet = viewModelSecondary.b();
                }
            }
            // 0x1c = 0x4 | 0x8 | 0x10: modelNumber changed, new view model, or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::modelNumber
                        viewModelPrimary = viewModel.modelNumber;
                    }
                a(2, viewModelPrimary);
                


                if (viewModelPrimary != null) {
                    // read viewModel::modelNumber.get()
                    viewModelPrimaryGet = viewModelPrimary.b();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes null when there is no view model or modelNumber observable.
            android.a.a.d_2.a(this.navDeviceName, viewModelPrimaryGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.a.a.d_2.a(this.navFirmwareVersion, viewModelSecondaryGet);
        }
        // Runs on every pass, whatever bits were pending.
        a(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts as pending here.
        if (toolbar.d()) {
            return true;
        }
        return false;
    }
    public void markAllDirty() {
        synchronized (this) {
            // 0x10 replaces the all-ones mask; the same call then goes to the toolbar binding.
            mDirtyFlags = 0x10L;
        }
        toolbar.markAllDirty();
        f();
    }
}
