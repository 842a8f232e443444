/*
 * Holds a splash screen's root layout and an ImageView reached through the splash_xon id, and
 * keeps a SplashPresenter given to setViewModel. Nothing here reads that presenter: a(int, Object,
 * int) handles no id, c() only clears the flags, and setViewModel sets no flag and calls nothing
 * else.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorravio.rideone.R;
import com.dorravio.rideone.device.SplashPresenter;

public class SplashActivityBinding extends android.a.o {

    private static final b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the index the constructor reads splashXon from.
        sViewsWithIds.put(R.id.splash_xon, 1);
    }
    // views
    public final RelativeLayout mboundView0;
    public final ImageView splashXon;
    // variables
    private SplashPresenter mViewModel;

    public SplashActivityBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 root layout, 1 the splash image.
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splashXon = (ImageView) bindings[1];
        a(root);
        markAllDirty();
    }
    public static SplashActivityBinding inflate(View root, android.a.d_2 bindingComponent) {
        if (!"layout/activity_splash_0".equals(root.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + root.getTag()); }
        return new SplashActivityBinding(bindingComponent, root);
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so every reported change returns false.
        return false;
    }

    public void setViewModel(SplashPresenter ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask makes d() return false until markAllDirty sets a bit again.
            mDirtyFlags = 0;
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
            // 0x2 replaces the all-ones initial value so d() reports pending work once.
            mDirtyFlags = 0x2L;
        }
        f();
    }
}
