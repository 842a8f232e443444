/*
 * Two-way binds an EditText to an AddSessionViewModel's sessionName observable. Going forward, c()
 * reads sessionName and writes it into nameInput whenever bit 0x1 (name changed), 0x2 (view model
 * set) or 0x4 (full refresh) is pending. Going back, nameInputandroidTextAttrChanged reads the
 * EditText's text and stores it into sessionName. It skips the store when the view model or its
 * observable is null. That callback is handed over only on a full refresh, because it reads
 * mViewModel when it fires and so follows later setViewModel calls without being handed over
 * again.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dorravio.rideone.device.AddSessionViewModel;

public class SessionAddDialogBinding extends android.a.o {

    private static final b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Reads mViewModel when it fires, not when it is built, so it always uses the latest view
     * model set.
     */
    private android.a.g_2 nameInputandroidTextAttrChanged = new android.a.g_2() {
        @Override
        public void a() {
            // Inverse of viewModel.sessionName.get()
            //         is viewModel.sessionName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.a.a.d_2.a(nameInput);
            // viewModel.sessionName != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            AddSessionViewModel viewModel = mViewModel;
            // value to store in viewModel.sessionName
            java.lang.String viewModelNameJavaLangObjectNull1GetCallbackArg_0 = null;
            // viewModel.sessionName
            android.a.j<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model, or with a null sessionName, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.sessionName;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelNameJavaLangObjectNull1GetCallbackArg_0 = callbackArg_0;

                    viewModelName.a(((java.lang.String) (viewModelNameJavaLangObjectNull1GetCallbackArg_0)));
                }
            }
        }
    };
    private AddSessionViewModel mViewModel;
    // views
    public final EditText nameInput;
    private final RelativeLayout mboundView0;

    public SessionAddDialogBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: 0 root layout, 1 the name EditText.
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.nameInput = (EditText) bindings[1];
        this.nameInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        markAllDirty();
    }
    public static SessionAddDialogBinding inflate(View root, android.a.d_2 bindingComponent) {
        if (!"layout/dialog_session_add_0".equals(root.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + root.getTag()); }
        return new SessionAddDialogBinding(bindingComponent, root);
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // Only id 0, the sessionName observable, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.a.j<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.a.j<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(AddSessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is part of mask 0x7, so a new view model rewrites the text from its sessionName.
            mDirtyFlags |= 0x2L;
        }
        a(12);
        super.f();
    }
    @Override
    protected void c() {
        long dirtyFlags = 0;
        java.lang.String viewModelNameGet = null;
        android.a.j<String> viewModelName = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddSessionViewModel viewModel = mViewModel;
        // 0x7 = 0x1 | 0x2 | 0x4, so any pending bit re-reads the name and rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::sessionName
                        viewModelName = viewModel.sessionName;
                    }
                // Id 0 is the one a(int, Object, int) routes to onChangeViewModelName; the null is
                // passed as well when no view model is set.
                a(0, viewModelName);
                


                if (viewModelName != null) {
                    // read viewModel::sessionName.get()
                    viewModelNameGet = viewModelName.b();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or observable, viewModelNameGet stays null and that null is
            // written.
            android.a.a.d_2.a(this.nameInput, viewModelNameGet);
        }
        // Only on a full refresh (0x4); a name or view model change alone does not repeat this
        // call.
        if ((dirtyFlags & 0x4L) != 0) {
            // writes edits of the text back into viewModel.sessionName
            android.a.a.d_2.a(this.nameInput, (android.a.a.d_2.b_2)null, (android.a.a.d_2.c_2)null, (android.a.a.d_2.a_2)null, nameInputandroidTextAttrChanged);
        }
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
        return false;
    }
    public void markAllDirty() {
        synchronized (this) {
            // 0x4 replaces the all-ones initial mask, which selects both the text write and the
            // callback hand-over on the first pass.
            mDirtyFlags = 0x4L;
        }
        f();
    }
}
