package org.b.f.d;

/**
 * Stands in for the 3D engine's Texture (obfuscated name; the engine's AAR needs OpenGL): a named
 * texture made from a drawable resource.
 */
public class k extends d_2 {
    private final int resourceId;

    public k(String name, int resourceId) { super(name); this.resourceId = resourceId; }
    public int getResourceId() { return resourceId; }
}
