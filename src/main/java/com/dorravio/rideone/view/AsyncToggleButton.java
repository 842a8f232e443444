/*
 * ToggleButton with toggle() emptied, so a click, which ToggleButton handles through toggle(), no
 * longer flips the checked state; only code that sets it directly changes it.
 */
package com.dorravio.rideone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class AsyncToggleButton extends ToggleButton
{
    public AsyncToggleButton(Context context)
    {
        super(context);
    }

    public AsyncToggleButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AsyncToggleButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle()
    {
        // does nothing
    }
}
