/*
 * Binds a simple settings row from four plain setters: title, summary, click listener and icon
 * visibility. Each setter marks one bit in mDirtyFlags, and c() rewrites only the views tied to a
 * marked bit; no observable fields are tracked.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemDeviceSettingSimpleBinding extends android.a.o {
    private static final android.a.o.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView icon;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView titleText;
    // variables
    private java.lang.String title;
    private java.lang.String summary;
    private android.view.View.OnClickListener clickListener;
    /**
     * Stays false until setVisible is called, and that false is what the first full rebind passes
     * to ViewBinder.toVisibility.
     */
    private boolean visible;
    /**
     * 0x1 marks title, 0x2 summary, 0x4 the click listener, 0x8 visible and 0x10 a full rebind;
     * each mask in c() is one of these bits plus 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemDeviceSettingSimpleBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[3];
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[1];
        this.summaryText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        a(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        f();
    }
    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(29);
        super.f();
    }
    public void setSummary(java.lang.String Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a(27);
        super.f();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        a(17);
        super.f();
    }
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        a(23);
        super.f();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together under the lock, so a setter call during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String summary = this.summary;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean visible = this.visible;

        // Only the icon's visibility follows visible. A call to setVisible alone leaves flags of
        // 0x8, which match 0x18 but none of 0x14, 0x12 or 0x11.
        if ((dirtyFlags & 0x18L) != 0) {
            this.icon.setVisibility(com.dorravio.rideone.sensor.ViewBinder.toVisibility(visible));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The listener goes on the whole row layout, not on the icon or the texts.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.a.a.d_2.a(this.summaryText, summary);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.a.a.d_2.a(this.titleText, title);
        }
    }
    public static ItemDeviceSettingSimpleBinding bind(View view, android.a.d_2 bindingComponent) {
        // Fails at once, with the actual tag in the message, when the view does not carry this
        // layout's tag.
        if (!"layout/item_device_setting_simple_0".equals(view.getTag())) {throw new RuntimeException("view tag isn't correct on view:" + view.getTag());}
        return new ItemDeviceSettingSimpleBinding(bindingComponent, view);
    }
}
