package org.b.g.a;

/**
 * Stands in for the 3D engine's Vector3 (obfuscated name; the engine is served only as an Android
 * AAR whose renderer needs OpenGL, so the scene is kept by plain stand-ins). Holds x, y, z.
 */
public class a_2 {
    /** ZERO: the value the app uses before the first angle reading. */
    public static final a_2 k = new a_2(0, 0, 0);
    public double x, y, z;

    public a_2(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    @Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }

    /** Vector3.Axis. */
    public enum a_3 { X, Y, Z }
}
