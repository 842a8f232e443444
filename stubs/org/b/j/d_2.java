package org.b.j;

import android.content.Context;

/**
 * Stands in for the 3D engine's Renderer (obfuscated name; the engine's AAR draws with OpenGL,
 * which cannot run here). It keeps the scene, camera and frame rate, and builds the scene through
 * initScene when its surface is created; no frame is drawn.
 */
public abstract class d_2 implements b_2 {
    /** mContext. */
    protected Context d;
    /** mTextureManager. */
    protected final org.b.f.d.l l_3 = new org.b.f.d.l();
    private final org.b.k.a_2 scene = new org.b.k.a_2();
    private final org.b.c.a_2 camera = new org.b.c.a_2();
    private double frameRate = 60;
    private boolean sceneInitialized;

    public d_2(Context context) { d = context; }

    /** setFrameRate(int). */
    public void a(int rate) { setFrameRate(rate); }
    @Override public void setFrameRate(double rate) { frameRate = rate; }
    public double getFrameRate() { return frameRate; }

    @Override public void onRenderSurfaceCreated() {
        if (!sceneInitialized) { sceneInitialized = true; a(); }
    }

    /** initScene. */
    protected abstract void a();
    /** onRender(elapsed, delta): would draw the scene's frame. */
    protected void a(long elapsedTime, double deltaTime) { }

    /** getCurrentScene. */
    public org.b.k.a_2 m() { return scene; }
    /** getCurrentCamera. */
    public org.b.c.a_2 l() { return camera; }
    /** getContext. */
    public Context e() { return d; }
}
