package org.b.c;

/**
 * Stands in for the 3D engine's Camera (obfuscated name; the engine's AAR needs OpenGL): keeps its
 * position and field of view for a scene that is never drawn.
 */
public class a_2 {
    private final org.b.g.a.a_2 position = new org.b.g.a.a_2(0, 0, 0);
    private double fieldOfView = 45;

    /** setPosition(x, y, z). */
    public void a(double x, double y, double z) { position.x = x; position.y = y; position.z = z; }
    public org.b.g.a.a_2 getPosition() { return position; }
    /** setFieldOfView(degrees). */
    public void c(double degrees) { fieldOfView = degrees; }
    public double getFieldOfView() { return fieldOfView; }
}
