package org.b.d;

/**
 * Stands in for the 3D engine's DirectionalLight (obfuscated name; the engine's AAR needs OpenGL):
 * a light with a direction.
 */
public class b_2 extends a_2 {
    private final org.b.g.a.a_2 direction;

    public b_2(double x, double y, double z) { direction = new org.b.g.a.a_2(x, y, z); }
    public org.b.g.a.a_2 getDirection() { return direction; }
}
