/*
 * Fills a three-line summary view from four plain setters, not observables. Heading and label are
 * shown as given. The value line is the given value, a space and a metric or imperial distance
 * unit string chosen by the metric flag. Each setter stores its field and sets one bit: metric 1,
 * heading 2, value 4, label 8; markAllDirty sets 0x10 for a full refresh. c() reads all four
 * fields every pass but writes a text view only when its mask meets the pending bits.
 */
package com.dorravio.rideone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorravio.rideone.R;

public class SummaryViewBinding extends android.a.o {

    private static final b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 has every bit set; markAllDirty in the constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView label;
    private final TextView value;
    private final TextView heading;
    private Boolean metric;
    private String mheading;
    private String mvalue;
    private String mlabel;
    public SummaryViewBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 label, 2 value, 3 heading.
        final Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.value = (TextView) bindings[2];
        this.value.setTag(null);
        this.heading = (TextView) bindings[3];
        this.heading.setTag(null);
        a(root);
        markAllDirty();
    }
    public static SummaryViewBinding inflate(View root, android.a.d_2 bindingComponent) {
        if (!"layout/view_activity_summary_0".equals(root.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + root.getTag()); }
        return new SummaryViewBinding(bindingComponent, root);
    }
    public void setMetric(Boolean metric) {
        this.metric = metric;
        synchronized (this) {
            // Bit 1 appears only in mask 0x15, so a unit change rewrites just the value text.
            mDirtyFlags |= 1;
        }
        a(11);
        super.f();
    }
    public void setHeading(String heading) {
        this.mheading = heading;
        synchronized (this) {
            // Bit 2 appears only in mask 0x12, so a new heading rewrites only the heading text.
            mDirtyFlags |= 2;
        }
        a(9);
        super.f();
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed; every input comes through a setter.
        return false;
    }
    public void setValue(String value) {
        this.mvalue = value;
        synchronized (this) {
            // Bit 4 appears only in mask 0x15, the value line.
            mDirtyFlags |= 4;
        }
        a(8);
        super.f();
    }
    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the setters' lock, so a setter called during this pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean metricJavaLangObjectNull = false;
        java.lang.String headingValue = null;
        java.lang.String valuePlaceLabel = null;
        java.lang.String value = null;
        java.lang.String valuePlaceDistanceMetricValueViewAndroidStringDistanceMetricDistanceImperial = null;
        java.lang.String labelValue = null;

        metricJavaLangObjectNull = android.a.f_2.a(metric);
        headingValue = mheading;
        labelValue = mlabel;
        // The local named value hides the TextView field of the same name; the view is reached
        // only as this.value below.
        value = mvalue;
        // 0x15 = 0x1 | 0x4 | 0x10: metric, value or full refresh. For example, after
        // setValue("12"), 4 & 0x15 = 4, so the value text becomes "12 " followed by the chosen
        // unit string.
        if ((dirtyFlags & 0x15L) != 0) {
            valuePlaceLabel = value + " ";
            if((dirtyFlags & 0x15L) != 0) {
                if(metricJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
                // the value is followed by the unit of the chosen measuring system
                valuePlaceDistanceMetricValueViewAndroidStringDistanceMetricDistanceImperial = valuePlaceLabel + ((metricJavaLangObjectNull)?(this.value.getResources().getString(R.string.distance_metric)):(this.value.getResources().getString(R.string.distance_imperial)));
        }
        // 0x18 = label changed (8) or full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            android.a.a.d_2.a(this.label, labelValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.a.a.d_2.a(this.value, valuePlaceDistanceMetricValueViewAndroidStringDistanceMetricDistanceImperial);
        }
        // 0x12 = heading changed (2) or full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            android.a.a.d_2.a(this.heading, headingValue);
        }
    }

    public void setLabel(String label) {
        this.mlabel = label;
        synchronized (this) {
            // Bit 8 appears only in mask 0x18, so a new label rewrites only the label text.
            mDirtyFlags |= 8;
        }
        a(6);
        super.f();
    }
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
            // 0x10 is in all three masks of c(), so the next pass writes label, value and heading.
            mDirtyFlags = 0x10L;
        }
        f();
    }
}
