package org.b.d;

/**
 * Stands in for the 3D engine's ALight (obfuscated name; the engine's AAR needs OpenGL): keeps a
 * light's colour and power.
 */
public abstract class a_2 {
    private int color = 0xffffffff;
    private float power = 1;

    /** setColor. */
    public void a(int color) { this.color = color; }
    public int getColor() { return color; }
    /** setPower. */
    public void a(float power) { this.power = power; }
    public float getPower() { return power; }
}
