/*
 * Renderer that also takes event data through onEvent, which RideOneSurfaceView.forwardToRenderer
 * calls.
 */
package com.dorravio.rideone.view;

public interface RideOneRenderer extends org.b.j.b_2
{
    void onEvent(org.b.g.a.a_2 data);
}
