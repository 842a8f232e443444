package org.b.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the 3D engine's Scene (the engine's AAR draws it with OpenGL, which cannot run
 * here): holds the background colour, the top-level objects and the lights.
 */
public class a_2 {
    private int backgroundColor;
    private final List<org.b.d_2> children = new ArrayList<>();
    private final List<org.b.d.a_2> lights = new ArrayList<>();

    /** setBackgroundColor. */
    public void a(int color) { backgroundColor = color; }
    public int getBackgroundColor() { return backgroundColor; }
    /** addChild. */
    public void a(org.b.d_2 child) { children.add(child); }
    public List<org.b.d_2> getChildrenCopy() { return new ArrayList<>(children); }
    /** addLight. */
    public void a(org.b.d.a_2 light) { lights.add(light); }
    public List<org.b.d.a_2> getLights() { return new ArrayList<>(lights); }
}
