package org.b;

import org.b.g.a.a_2;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the 3D engine's Object3D (obfuscated name; the engine's AAR draws with OpenGL,
 * which cannot run here). It only holds the scene node: name, position, scale, rotation (Euler
 * angles in degrees), material, colour, transparency, children and the parsed mesh; nothing is
 * drawn. The meaning of the one-letter setters is read from how the app calls them.
 */
public class d_2 {
    private String name;
    private final a_2 position = new a_2(0, 0, 0), scale = new a_2(1, 1, 1), rotation = new a_2(0, 0, 0);
    private org.b.f.b_2 material;
    private int color;
    private boolean transparent;
    private final List<d_2> children = new ArrayList<>();
    private float[] vertices = new float[0];
    private int[] indices = new int[0];

    /** setName. */
    public void a(String name) { this.name = name; }
    public String getName() { return name; }

    /** rotate(axis, degrees): turns the node further about one axis. */
    public void a(a_2.a_3 axis, double degrees) {
        if (axis == a_2.a_3.X) rotation.x += degrees;
        else if (axis == a_2.a_3.Y) rotation.y += degrees;
        else rotation.z += degrees;
    }

    /** setRotation(eulerAngles). */
    public void b(a_2 angles) { rotation.x = angles.x; rotation.y = angles.y; rotation.z = angles.z; }
    public a_2 getRotation() { return rotation; }

    /** setX. */
    public void a(double x) { position.x = x; }
    /** setY. */
    public void b(double y) { position.y = y; }
    /** setScale. */
    public void d(double s) { scale.x = s; scale.y = s; scale.z = s; }
    /** setScaleY. */
    public void e(double s) { scale.y = s; }
    /** setScaleX. */
    public void f(double s) { scale.x = s; }
    public a_2 getPosition() { return position; }
    public a_2 getScale() { return scale; }

    /** setMaterial. */
    public void a(org.b.f.b_2 material) { this.material = material; }
    public org.b.f.b_2 getMaterial() { return material; }
    /** setColor. */
    public void c(int color) { this.color = color; }
    public int getColor() { return color; }
    /** setTransparent. */
    public void c(boolean transparent) { this.transparent = transparent; }
    public boolean isTransparent() { return transparent; }

    /** addChild. */
    public void b(d_2 child) { children.add(child); }

    public d_2 getChildByName(String name) {
        for (d_2 c : children) if (name.equals(c.name)) return c;
        return null;
    }

    /** Sets the mesh: x, y, z per vertex and three vertex indices per triangle. */
    public void setData(float[] vertices, int[] indices) { this.vertices = vertices; this.indices = indices; }
    public float[] getVertices() { return vertices; }
    public int[] getIndices() { return indices; }
}
