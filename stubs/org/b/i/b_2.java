package org.b.i;

/**
 * Stands in for the 3D engine's Plane primitive (obfuscated name; the engine's AAR needs OpenGL):
 * a 1 x 1 quad in the XY plane, held as a scene node that is never drawn.
 */
public class b_2 extends org.b.d_2 {
    public b_2() {
        setData(new float[] {-.5f, -.5f, 0, .5f, -.5f, 0, .5f, .5f, 0, -.5f, .5f, 0}, new int[] {0, 1, 2, 0, 2, 3});
    }
}
