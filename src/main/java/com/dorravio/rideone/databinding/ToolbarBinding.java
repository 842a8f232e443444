/*
 * Binds the toolbar layout, exposing its AppBarLayout root and its Toolbar to callers while
 * binding no data. It watches no observables and c() updates no views, so the dirty bits only
 * record and clear a pending pass.
 */
package com.dorravio.rideone.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.dorravio.rideone.R;

public class ToolbarBinding extends android.a.o
{
    private static final android.a.o.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    private long dirtyFlags;

    public ToolbarBinding(android.a.d_2 bindingComponent, View view)
    {
        // Zero observable slots, which is why a(int, Object, int) reports every change as
        // unhandled.
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        Object bindings[] = a(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        appBar = (AppBarLayout)bindings[0];
        appBar.setTag(null);
        // The toolbar keeps its tag; it is found through the R.id.toolbar entry mapped to index 1
        // in sViewsWithIds.
        toolbar = (Toolbar)bindings[1];
        a(view);
        invalidateAll();
    }

    public static ToolbarBinding bind(View view, android.a.d_2 bindingComponent)
    {
        // Any other root tag, including null, throws a RuntimeException naming the tag found.
        if("layout/toolbar_0".equals(view.getTag()))
        {
            return new ToolbarBinding(bindingComponent, view);
        } else
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    @Override
    protected boolean a(int localFieldId, Object obj, int fieldId)
    {
        return false;
    }

    @Override
    protected void c()
    {
        // Clearing the bits is all this pass does; afterwards d() reports false until
        // invalidateAll sets bit 1 again.
        synchronized(this)
        {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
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
            dirtyFlags = 1L;
        }
        f();
    }

    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }
}
