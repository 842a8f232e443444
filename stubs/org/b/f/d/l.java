package org.b.f.d;

/**
 * Stands in for the 3D engine's TextureManager (the engine's AAR needs OpenGL): the renderer hands
 * it to the model loader; with no GL context there is nothing for it to upload or keep.
 */
public class l {
}
