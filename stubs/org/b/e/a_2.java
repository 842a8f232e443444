package org.b.e;

/**
 * Stands in for the 3D engine's ALoader (obfuscated name; the engine's AAR needs OpenGL): a loader
 * reading a raw resource.
 */
public abstract class a_2 {
    protected final android.content.res.Resources resources;
    protected final int resourceId;

    protected a_2(android.content.res.Resources resources, int resourceId) {
        this.resources = resources;
        this.resourceId = resourceId;
    }
}
