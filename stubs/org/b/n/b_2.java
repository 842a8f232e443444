package org.b.n;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stands in for the 3D engine's SurfaceView (obfuscated name; the engine's AAR renders through an
 * OpenGL thread, which cannot run here). A framework SurfaceView that keeps its renderer, frame
 * rate and render mode, and has the renderer build its scene once the view is attached, after the attaching pass (as the
 * engine's GL thread does once the surface exists).
 */
public class b_2 extends android.view.SurfaceView {
    private org.b.j.b_2 renderer;
    private double frameRate = 60;
    private int renderMode = 1;

    public b_2(Context context) { super(context); }
    public b_2(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setFrameRate(double rate) {
        frameRate = rate;
        if (renderer != null) renderer.setFrameRate(rate);
    }

    /** 0 = draw when asked, 1 = draw continuously. */
    public void setRenderMode(int mode) { renderMode = mode; }
    public int getRenderMode() { return renderMode; }

    public void setSurfaceRenderer(org.b.j.b_2 renderer) throws IllegalStateException {
        this.renderer = renderer;
        renderer.setFrameRate(frameRate);
        if (isAttachedToWindow()) post(renderer::onRenderSurfaceCreated);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (renderer != null) post(renderer::onRenderSurfaceCreated);
    }
}
