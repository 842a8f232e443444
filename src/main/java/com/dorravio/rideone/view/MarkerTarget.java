/*
 * Takes a loaded Bitmap in a(Bitmap, t.d_2) and sets it, wrapped by b_2.a, on the held h_2 object;
 * both Drawable callbacks ignore their argument.
 */
package com.dorravio.rideone.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.g.a.ac;
import com.g.a.t;
import com.google.android.gms.maps.model.h_2;

public class MarkerTarget implements ac
{
    public MarkerTarget(com.google.android.gms.maps.model.h_2 mark)
    {
        marker = mark;
    }

    @Override
    public void a(Bitmap bitmap, t.d_2 from)
    {
        marker.a(com.google.android.gms.maps.model.b_2.a(bitmap));
    }

    @Override
    public void a(Drawable drawable)
    {
        // does nothing
    }

    @Override
    public void b(Drawable drawable)
    {
        // does nothing
    }

    /**
     * Equality and hash follow the held object, so targets built for equal objects count as one
     * entry in hash-based collections; null fails instanceof and gives false.
     */
    @Override
    public boolean equals(Object o)
    {
        boolean result = false;
        if(o instanceof MarkerTarget)
        {
            h_2 another = ((MarkerTarget)o).marker;
            result = marker.equals(another);
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        return marker.hashCode();
    }


    com.google.android.gms.maps.model.h_2 marker;
}
