/*
 * Binds a large tracker tile: an icon, a title and a value, each supplied by a setter and shown in
 * its own view. Each setter stores its argument, sets one bit in dirtyFlags (title 1, value 2,
 * icon 4) and requests a pass. c() then copies the three fields and writes only the views whose
 * own bit or the full-rebind bit 8 is set. No observables are watched, so a(int, Object, int)
 * reports every change as unhandled.
 */
package com.dorravio.rideone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TrackerDataValueLargeBinding extends android.a.o
{

    private static final android.a.o.b_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView iconView;

    private final RelativeLayout container;

    public final TextView titleView;

    public final TextView valueView;

    private Drawable icon;

    private String title;

    private String value;

    private long dirtyFlags;

    public TrackerDataValueLargeBinding(android.a.d_2 bindingComponent, View view)
    {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        // Four entries: the RelativeLayout root at 0, the icon at 1, the title at 2 and the value
        // at 3.
        Object bindings[] = a(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        iconView = (ImageView)bindings[1];
        iconView.setTag(null);
        container = (RelativeLayout)bindings[0];
        container.setTag(null);
        titleView = (TextView)bindings[2];
        titleView.setTag(null);
        valueView = (TextView)bindings[3];
        valueView.setTag(null);
        a(view);
        invalidateAll();
    }

    public static TrackerDataValueLargeBinding bind(View view, android.a.d_2 bindingComponent)
    {
        // Any other root tag, including null, throws a RuntimeException naming the tag found.
        if("layout/tracker_data_value_large_0".equals(view.getTag()))
        {
            return new TrackerDataValueLargeBinding(bindingComponent, view);
        } else
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    public void setIcon(Drawable iconIn)
    {
        icon = iconIn;
        synchronized(this)
        {
            dirtyFlags |= 4L;
        }
        a(10);
        super.f();
    }

    public void setTitle(String titleIn)
    {
        title = titleIn;
        synchronized(this)
        {
            dirtyFlags |= 1L;
        }
        a(28);
        super.f();
    }

    @Override
    protected boolean a(int localFieldId, Object obj, int fieldId)
    {
        return false;
    }

    public void setValue(String valueIn)
    {
        value = valueIn;
        synchronized(this)
        {
            dirtyFlags |= 2L;
        }
        a(29);
        super.f();
    }

    @Override
    protected void c()
    {
        long dirtyFlags;
        synchronized(this)
        {
            // Snapshot and clear under one lock, so a setter running during the pass leaves its
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String value = this.value;
        Drawable icon = this.icon;
        // 0xc = 4 | 8 covers the icon or a full rebind; likewise 9 = 1 | 8 covers the title and
        // 0xa = 2 | 8 the value. For example, a lone setValue since the last pass leaves flags at
        // 2, so only valueView is written.
        if((dirtyFlags & 0xcL) != 0L)
            android.a.a.b_2.a(iconView, icon);
        if((9L & dirtyFlags) != 0L)
            android.a.a.d_2.a(titleView, title);
        if((dirtyFlags & 0xaL) != 0L)
            android.a.a.d_2.a(valueView, value);
    }

    @Override
    public boolean d()
    {
        synchronized(this)
        {
            boolean flag = dirtyFlags != 0L;
            return flag;
        }
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigning 8 alone suffices because every mask in c() includes it.
            dirtyFlags = 8L;
        }
        f();
    }

}
