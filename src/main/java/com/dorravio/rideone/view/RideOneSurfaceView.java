/*
 * Surface view that accepts only a RideOneRenderer: the inherited setSurfaceRenderer is overridden
 * to throw, and setRideOneSurfaceRenderer both installs the renderer and keeps it so that
 * forwardToRenderer can pass events to it.
 */
package com.dorravio.rideone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RideOneSurfaceView extends org.b.n.b_2
{
    public RideOneSurfaceView(Context context)
    {
        super(context);
        init();
    }

    public RideOneSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
    }

    /**
     * The view must be a RideOneSurfaceView or the cast throws; events that arrive before a
     * renderer is set are dropped.
     */
    public static void forwardToRenderer(View view, org.b.g.a.a_2 event)
    {
        RideOneRenderer renderer = ((RideOneSurfaceView)view).renderer;
        if(renderer != null)
            renderer.onEvent(event);
    }

    public void setRideOneSurfaceRenderer(RideOneRenderer renderer) throws IllegalStateException
    {
        super.setSurfaceRenderer(renderer);
        this.renderer = renderer;
    }

    @Override
    public void setSurfaceRenderer(org.b.j.b_2 renderer) throws IllegalStateException
    {
        throw new IllegalStateException("Use setRideOneSurfaceRenderer(IRideOneRenderer)");
    }

    RideOneRenderer renderer;
}
