/*
 * Binds a sign-in screen's views to a LoginPresenter. The sign-in button's enabled state follows
 * the presenter's loading observable, and a text view shows its errorMessage observable. A click
 * on the button calls openBrowser. Each input owns one bit of mDirtyFlags: change callbacks from
 * the two observables set 0x1 and 0x2, and setViewModel sets 0x4. c() takes and clears the whole
 * mask at once, then writes only the views whose masks meet it. markAllDirty sets 0x8, which every
 * mask in c() includes, so the first pass writes everything.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.LoginPresenter;

public class AuthenticatorActivityBinding extends android.a.o {

    private static final b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the index in the bindings array that the constructor reads appIcon from.
        sViewsWithIds.put(R.id.app_icon, 3);
    }
    // views
    public final ImageView appIcon;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    public final Button signInButton;
    // variables
    private LoginPresenter mViewModel;
    /**
     * Listener cached across passes of c(): it is created on first use and afterwards only gets
     * its presenter swapped through setValue.
     */
    private AuthenticatorActivityBindingAuthenticatorClickListener mViewModelOpenBrowserAndroidViewViewDorravioRideoneDeviceLoginPresenter;

    public AuthenticatorActivityBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Four slots, as the casts below read them: 0 root layout, 1 sign-in button, 2 message
        // text, 3 app icon.
        final Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appIcon = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.signInButton = (Button) bindings[1];
        this.signInButton.setTag(null);
        a(root);
        markAllDirty();
    }
    public static AuthenticatorActivityBinding inflate(View root, android.a.d_2 bindingComponent) {
        // A root whose tag differs from this layout's tag string throws a RuntimeException naming
        // the found tag; a null tag fails the equals and throws too.
        if (!"layout/activity_authenticator_0".equals(root.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + root.getTag()); }
        return new AuthenticatorActivityBinding(bindingComponent, root);
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler: 0 is the loading observable and 1 the errorMessage
        // observable, the same ids c() passes with them; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((android.a.j<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((android.a.j<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.a.j<Boolean> ViewModelEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(android.a.j<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(LoginPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is part of all three masks in c(), so a new presenter re-reads both observables
            // and re-points the listener.
            mDirtyFlags |= 0x4L;
        }
        a(2);
        super.f();
    }
    @Override
    protected void c() {
        long dirtyFlags = 0;
        java.lang.String viewModelMessageGet = null;
        boolean viewModelEnabledGet = false;
        AuthenticatorActivityBindingAuthenticatorClickListener viewModelOpenBrowserAndroidViewViewDorravioRideoneDeviceLoginPresenter = null;
        android.a.j<Boolean> viewModelEnabled = null;
        android.a.j<String> viewModelMessage = null;

        synchronized (this) {
            // Copy and clear happen under the same lock the change handlers take, so a change
            // arriving during this pass sets its bit on the fresh mask and is handled on the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginPresenter viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: loading changed, new presenter, or full refresh. With only
            // 0x2 pending, 0x2 & 0xd = 0, so this block is skipped and the button keeps its state.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::loading
                        viewModelEnabled = viewModel.loading;
                    }
                // Passes the observable under id 0, which a(int, Object, int) routes to
                // onChangeViewModelEnabled; it is passed even when null because no presenter is
                // set.
                a(0, viewModelEnabled);
                


                if (viewModelEnabled != null) {
                    // read viewModel::loading.get()
                    viewModelEnabledGet = android.a.f_2.a(viewModelEnabled.b());
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8. Without a presenter or observable, viewModelMessageGet stays
            // null and that null is written to the text view.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::errorMessage
                        viewModelMessage = viewModel.errorMessage;
                    }
                a(1, viewModelMessage);
                


                if (viewModelMessage != null) {
                    // read viewModel::errorMessage.get()
                    viewModelMessageGet = viewModelMessage.b();
                }
            }
            // 0xc = 0x4 | 0x8: the listener depends only on the presenter, not on either
            // observable.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::openBrowser(view)
                        viewModelOpenBrowserAndroidViewViewDorravioRideoneDeviceLoginPresenter = (((mViewModelOpenBrowserAndroidViewViewDorravioRideoneDeviceLoginPresenter == null) ? (mViewModelOpenBrowserAndroidViewViewDorravioRideoneDeviceLoginPresenter = new AuthenticatorActivityBindingAuthenticatorClickListener()) : mViewModelOpenBrowserAndroidViewViewDorravioRideoneDeviceLoginPresenter).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.a.a.d_2.a(this.mboundView2, viewModelMessageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Stays false when there is no presenter or no loading observable, since
            // viewModelEnabledGet starts out false.
            this.signInButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no presenter this value is null, leaving the button with no click listener.
            this.signInButton.setOnClickListener(viewModelOpenBrowserAndroidViewViewDorravioRideoneDeviceLoginPresenter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean d() {
        synchronized (this) {
            // True while any own bit is pending; this layout has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        f();
    }
    public static class AuthenticatorActivityBindingAuthenticatorClickListener implements android.view.View.OnClickListener{
        private LoginPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the presenter stored by setValue; c() installs this listener only after
            // setValue got a non-null one.
            this.value.openBrowser(arg0);
        }
        public AuthenticatorActivityBindingAuthenticatorClickListener setValue(LoginPresenter value) {
            this.value = value;
            // Returns null for a null presenter so no listener gets installed, otherwise this same
            // instance.
            return value == null ? null : this;
        }
    }
}
