package org.b.j;

/**
 * Stands in for the 3D engine's ISurfaceRenderer (obfuscated name; the engine's AAR needs OpenGL):
 * what the surface view calls on its renderer.
 */
public interface b_2 {
    void setFrameRate(double rate);
    /** The surface is ready: the renderer builds its scene (once). */
    void onRenderSurfaceCreated();
}
